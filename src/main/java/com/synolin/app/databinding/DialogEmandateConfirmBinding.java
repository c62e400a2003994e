/*
 * Binds the views of R.layout.dialog_emandate_confirm, whose root is a LinearLayoutCompat holding
 * four AppCompatTextView children. A caller can inflate the layout with either inflate overload,
 * or pass an existing view to bind. Both routes end in bind, which resolves each child by id and
 * hands them to the private constructor. Every field is final, so a binding always refers to the
 * same view tree it was built from.
 */
package com.synolin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synolin.app.R;

public final class DialogEmandateConfirmBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView txtMsg;

  @NonNull
  public final AppCompatTextView txtNegative;

  @NonNull
  public final AppCompatTextView txtPositive;

  @NonNull
  public final AppCompatTextView txtTitleClose;

  /**
   * The constructor stores references without checking them for null; its only caller is bind,
   * which has already checked each lookup.
   */
  private DialogEmandateConfirmBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView txtMsg, @NonNull AppCompatTextView txtNegative,
      @NonNull AppCompatTextView txtPositive, @NonNull AppCompatTextView txtTitleClose) {
    this.rootView = rootView;
    this.txtMsg = txtMsg;
    this.txtNegative = txtNegative;
    this.txtPositive = txtPositive;
    this.txtTitleClose = txtTitleClose;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEmandateConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached; the
    // caller must add it to a window or view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEmandateConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is done by hand below, because inflating
    // with attach set to true would return the parent rather than the layout root that bind
    // expects. If attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_emandate_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEmandateConfirmBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing id is reported.
    int id;
    // A break leaves this labelled block, skips the return and reaches the throw, with id still
    // holding the lookup that failed. For example, if txtPositive is absent, txtMsg and
    // txtNegative are found first and the message names txtPositive.
    missingId: {
      id = R.id.txtMsg;
      AppCompatTextView txtMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtMsg == null) {
        break missingId;
      }

      id = R.id.txtNegative;
      AppCompatTextView txtNegative = ViewBindings.findChildViewById(rootView, id);
      if (txtNegative == null) {
        break missingId;
      }

      id = R.id.txtPositive;
      AppCompatTextView txtPositive = ViewBindings.findChildViewById(rootView, id);
      if (txtPositive == null) {
        break missingId;
      }

      id = R.id.txtTitleClose;
      AppCompatTextView txtTitleClose = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleClose == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayoutCompat; any other root type throws
      // ClassCastException here.
      return new DialogEmandateConfirmBinding((LinearLayoutCompat) rootView, txtMsg, txtNegative,
          txtPositive, txtTitleClose);
    }
    // getResourceName expands the numeric id into its package:type/name form for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
