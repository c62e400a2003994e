/*
 * Holds typed references to the views of the bank verification layout and offers static factories
 * that either inflate that layout or wrap a view already built from it. Every inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or the base bind with
 * R.layout.activity_bank_verification, so the library builds the concrete subclass registered for
 * that layout. The view fields are final and set once in the constructor, and the class declares
 * no bindable variables.
 */
package com.synolin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.synolin.app.R;

public abstract class ActivityBankVerificationBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnVerify;

  @NonNull
  public final AppCompatEditText edtAccountHolderName;

  @NonNull
  public final AppCompatEditText edtAccountNumber;

  @NonNull
  public final AppCompatEditText edtBankName;

  @NonNull
  public final AppCompatEditText edtIfscCode;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final LinearLayoutCompat llActionBar;

  @NonNull
  public final ConstraintLayout main;

  /**
   * Only a subclass calls this, passing views it has already found in the inflated tree;
   * _localFieldCount is the number of observed fields the subclass tracks, which is zero for this
   * layout's implementation.
   */
  protected ActivityBankVerificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btnVerify, AppCompatEditText edtAccountHolderName,
      AppCompatEditText edtAccountNumber, AppCompatEditText edtBankName,
      AppCompatEditText edtIfscCode, AppCompatImageView imgBack,
      LinearLayoutCompat llActionBar, ConstraintLayout main) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnVerify = btnVerify;
    this.edtAccountHolderName = edtAccountHolderName;
    this.edtAccountNumber = edtAccountNumber;
    this.edtBankName = edtBankName;
    this.edtIfscCode = edtIfscCode;
    this.imgBack = imgBack;
    this.llActionBar = llActionBar;
    this.main = main;
  }

  @NonNull
  public static ActivityBankVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the library-wide default component, which stays null unless the app set one through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBankVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params and the inflated tree is not
    // added to it.
    return ViewDataBinding.<ActivityBankVerificationBinding>inflateInternal(inflater, R.layout.activity_bank_verification, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBankVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBankVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root view has no parent layout params
    // until a caller adds it somewhere.
    return ViewDataBinding.<ActivityBankVerificationBinding>inflateInternal(inflater, R.layout.activity_bank_verification, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_bank_verification, such as the content view of an
   * activity, without inflating it again.
   */
  public static ActivityBankVerificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBankVerificationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from this layout, because the base bind picks
    // the binding class by the layout id.
    return (ActivityBankVerificationBinding)bind(component, view, R.layout.activity_bank_verification);
  }
}
