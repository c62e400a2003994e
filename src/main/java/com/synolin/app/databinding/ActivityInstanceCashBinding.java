/*
 * Declares the view handles and the ApprovalViewModel variable for the activity_instance_cash
 * layout. It also provides static factories that create a binding by inflating that layout or by
 * attaching to a view already inflated from it. A subclass receives the views through the
 * constructor and must supply setViewModel. Factories without a component argument pass
 * DataBindingUtil's default component.
 */
package com.synolin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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
import com.synolin.app.viewModel.approval.ApprovalViewModel;

public abstract class ActivityInstanceCashBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final LinearLayoutCompat llActionBar;

  @NonNull
  public final LinearLayoutCompat llEMIInterestRet;

  @NonNull
  public final LinearLayoutCompat llOtherLoanType;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final AppCompatTextView totalPayment;

  @NonNull
  public final AppCompatImageView txtEditAmount;

  @NonNull
  public final AppCompatTextView txtInterestRate;

  @NonNull
  public final AppCompatTextView txtLoanEMI;

  @NonNull
  public final AppCompatTextView txtPfGst;

  @NonNull
  public final AppCompatTextView txtProceed;

  @NonNull
  public final AppCompatTextView txtTenure;

  @NonNull
  public final AppCompatTextView txtTenureMonths;

  /**
   * Holds the last model given to the subclass's setViewModel. It is null before then, and
   * getViewModel returns it as is.
   */
  @Bindable
  protected ApprovalViewModel mViewModel;

  /**
   * _localFieldCount is passed to ViewDataBinding unchanged. Each view argument is stored in the
   * final field of the same name.
   */
  protected ActivityInstanceCashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, AppCompatImageView imgBack, LinearLayoutCompat llActionBar,
      LinearLayoutCompat llEMIInterestRet, LinearLayoutCompat llOtherLoanType,
      ConstraintLayout main, AppCompatTextView totalPayment, AppCompatImageView txtEditAmount,
      AppCompatTextView txtInterestRate, AppCompatTextView txtLoanEMI, AppCompatTextView txtPfGst,
      AppCompatTextView txtProceed, AppCompatTextView txtTenure,
      AppCompatTextView txtTenureMonths) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.imgBack = imgBack;
    this.llActionBar = llActionBar;
    this.llEMIInterestRet = llEMIInterestRet;
    this.llOtherLoanType = llOtherLoanType;
    this.main = main;
    this.totalPayment = totalPayment;
    this.txtEditAmount = txtEditAmount;
    this.txtInterestRate = txtInterestRate;
    this.txtLoanEMI = txtLoanEMI;
    this.txtPfGst = txtPfGst;
    this.txtProceed = txtProceed;
    this.txtTenure = txtTenure;
    this.txtTenureMonths = txtTenureMonths;
  }

  /**
   * Abstract, so the concrete binding decides how a new model is kept and whether the views are
   * refreshed.
   */
  public abstract void setViewModel(@Nullable ApprovalViewModel viewModel);

  @Nullable
  public ApprovalViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Following LayoutInflater, attachToRoot chooses whether the new tree is added to root or
   * whether root only supplies layout parameters.
   */
  @NonNull
  public static ActivityInstanceCashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInstanceCashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_instance_cash and returns its binding cast to this type.
    return ViewDataBinding.<ActivityInstanceCashBinding>inflateInternal(inflater, R.layout.activity_instance_cash, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInstanceCashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInstanceCashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching: the returned root view has no parent layout parameters, and the
    // caller must add it to the screen.
    return ViewDataBinding.<ActivityInstanceCashBinding>inflateInternal(inflater, R.layout.activity_instance_cash, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_instance_cash without inflating again.
   */
  public static ActivityInstanceCashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInstanceCashBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an activity_instance_cash layout.
    return (ActivityInstanceCashBinding)bind(component, view, R.layout.activity_instance_cash);
  }
}
