/*
 * Binds the credit-score check dialog layout, which holds a terms checkbox, a close icon, a radio
 * group with three buttons, two text inputs and two text views. The inflate overloads load
 * R.layout.dialog_check_credit_score without attaching it, add it to the parent only when asked,
 * and hand the root to bind. bind finds all ten views by id in field order and builds the binding
 * only when every one exists. The first missing id stops the lookups and is reported in a
 * NullPointerException.
 */
package com.synolin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synolin.app.R;

public final class DialogCheckCreditScoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatCheckBox chkTerms;

  @NonNull
  public final AppCompatImageView imgClose;

  /**
   * The three buttons are found from the root by id, just like the group itself, not through the
   * group.
   */
  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final AppCompatRadioButton rbFemale;

  @NonNull
  public final AppCompatRadioButton rbMale;

  @NonNull
  public final AppCompatRadioButton rbOther;

  /**
   * An editable field, unlike txtPhoneNumber below, which is a plain text view.
   */
  @NonNull
  public final AppCompatEditText txtName;

  @NonNull
  public final AppCompatEditText txtPanNumber;

  @NonNull
  public final AppCompatTextView txtPhoneNumber;

  @NonNull
  public final AppCompatTextView txtVerify;

  private DialogCheckCreditScoreBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatCheckBox chkTerms, @NonNull AppCompatImageView imgClose,
      @NonNull RadioGroup radioGroup, @NonNull AppCompatRadioButton rbFemale,
      @NonNull AppCompatRadioButton rbMale, @NonNull AppCompatRadioButton rbOther,
      @NonNull AppCompatEditText txtName, @NonNull AppCompatEditText txtPanNumber,
      @NonNull AppCompatTextView txtPhoneNumber, @NonNull AppCompatTextView txtVerify) {
    this.rootView = rootView;
    this.chkTerms = chkTerms;
    this.imgClose = imgClose;
    this.radioGroup = radioGroup;
    this.rbFemale = rbFemale;
    this.rbMale = rbMale;
    this.rbOther = rbOther;
    this.txtName = txtName;
    this.txtPanNumber = txtPanNumber;
    this.txtPhoneNumber = txtPhoneNumber;
    this.txtVerify = txtVerify;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCheckCreditScoreBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root stays detached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCheckCreditScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true. The root is added separately below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_check_credit_score, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCheckCreditScoreBinding bind(@NonNull View rootView) {
    // Set before each lookup, so the error path reports the view that was not found. For example,
    // if chkTerms and imgClose are found but radioGroup is not, id is R.id.radioGroup.
    int id;
    // A failed lookup breaks to the code after this block, and later views are not searched.
    missingId: {
      id = R.id.chkTerms;
      // findChildViewById returns null when no view beneath rootView has this id. A view of
      // another type fails at this assignment with ClassCastException.
      AppCompatCheckBox chkTerms = ViewBindings.findChildViewById(rootView, id);
      if (chkTerms == null) {
        break missingId;
      }

      id = R.id.imgClose;
      AppCompatImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.rbFemale;
      AppCompatRadioButton rbFemale = ViewBindings.findChildViewById(rootView, id);
      if (rbFemale == null) {
        break missingId;
      }

      id = R.id.rbMale;
      AppCompatRadioButton rbMale = ViewBindings.findChildViewById(rootView, id);
      if (rbMale == null) {
        break missingId;
      }

      id = R.id.rbOther;
      AppCompatRadioButton rbOther = ViewBindings.findChildViewById(rootView, id);
      if (rbOther == null) {
        break missingId;
      }

      id = R.id.txtName;
      AppCompatEditText txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txtPanNumber;
      AppCompatEditText txtPanNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtPanNumber == null) {
        break missingId;
      }

      id = R.id.txtPhoneNumber;
      AppCompatTextView txtPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtPhoneNumber == null) {
        break missingId;
      }

      id = R.id.txtVerify;
      AppCompatTextView txtVerify = ViewBindings.findChildViewById(rootView, id);
      if (txtVerify == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order. The root cast fails if the
      // layout's root is not a LinearLayoutCompat.
      return new DialogCheckCreditScoreBinding((LinearLayoutCompat) rootView, chkTerms, imgClose,
          radioGroup, rbFemale, rbMale, rbOther, txtName, txtPanNumber, txtPhoneNumber, txtVerify);
    }
    // Turns the numeric id into its package:type/entry name, so the message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
