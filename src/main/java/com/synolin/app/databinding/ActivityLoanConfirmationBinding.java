/*
 * Declares the view handles of the activity_loan_confirmation layout, including three CheckBox
 * views, and holds its LoanConfirmationViewModel variable. A subclass receives the views through
 * the constructor and supplies setViewModel. The static inflate and bind methods create a binding
 * by inflating the layout or by attaching to a view already inflated from it. Overloads without a
 * component pass DataBindingUtil's default component, and the overloads that take one are
 * deprecated.
 */
package com.synolin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.synolin.app.R;
import com.synolin.app.viewModel.approval.LoanConfirmationViewModel;

public abstract class ActivityLoanConfirmationBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnConfirm;

  @NonNull
  public final CheckBox chkAddInsurance;

  @NonNull
  public final CheckBox chkEkyc;

  @NonNull
  public final CheckBox chkTermsCondition;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final LinearLayoutCompat llActionBar;

  @NonNull
  public final LinearLayoutCompat llConfirmation;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final AppCompatTextView totalPayment;

  @NonNull
  public final AppCompatTextView txtTermsCondition;

  /**
   * Last model passed to the subclass's setViewModel. It is null until then, and getViewModel
   * returns it unchanged.
   */
  @Bindable
  protected LoanConfirmationViewModel mViewModel;

  /**
   * Passes _localFieldCount through to ViewDataBinding and stores each view in the field of the
   * same name. The views are expected to come from an activity_loan_confirmation layout.
   */
  protected ActivityLoanConfirmationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView btnConfirm, CheckBox chkAddInsurance,
      CheckBox chkEkyc, CheckBox chkTermsCondition, AppCompatImageView imgBack,
      LinearLayoutCompat llActionBar, LinearLayoutCompat llConfirmation, ConstraintLayout main,
      AppCompatTextView totalPayment, AppCompatTextView txtTermsCondition) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.chkAddInsurance = chkAddInsurance;
    this.chkEkyc = chkEkyc;
    this.chkTermsCondition = chkTermsCondition;
    this.imgBack = imgBack;
    this.llActionBar = llActionBar;
    this.llConfirmation = llConfirmation;
    this.main = main;
    this.totalPayment = totalPayment;
    this.txtTermsCondition = txtTermsCondition;
  }

  public abstract void setViewModel(@Nullable LoanConfirmationViewModel viewModel);

  @Nullable
  public LoanConfirmationViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Following LayoutInflater, when attachToRoot is false, root only supplies layout parameters and
   * the new tree is not added to it.
   */
  @NonNull
  public static ActivityLoanConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoanConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_loan_confirmation and returns the matching binding cast to
    // this type.
    return ViewDataBinding.<ActivityLoanConfirmationBinding>inflateInternal(inflater, R.layout.activity_loan_confirmation, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static ActivityLoanConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoanConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLoanConfirmationBinding>inflateInternal(inflater, R.layout.activity_loan_confirmation, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_loan_confirmation without inflating again.
   */
  public static ActivityLoanConfirmationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoanConfirmationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of an activity_loan_confirmation layout.
    return (ActivityLoanConfirmationBinding)bind(component, view, R.layout.activity_loan_confirmation);
  }
}
