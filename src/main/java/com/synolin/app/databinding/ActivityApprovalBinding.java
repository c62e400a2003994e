/*
 * Abstract data binding class for the activity_approval layout. It holds 24 final view fields and
 * an ApprovalViewModel variable. The views include four app-specific progress bars, a RadioGroup,
 * three radio buttons and several text views. The subclass supplies the views through the
 * protected constructor and implements setViewModel; getViewModel returns the stored model,
 * possibly null. Overloads without a component fetch DataBindingUtil's default component and
 * delegate to the variants that pass activity_approval's resource id to ViewDataBinding's
 * inflateInternal or bind.
 */
package com.synolin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.synolin.app.R;
import com.synolin.app.custom.ApprovalProgressBar;
import com.synolin.app.custom.HorizontalProgressBar;
import com.synolin.app.custom.InterestProgressBar;
import com.synolin.app.custom.TenureProgressBar;
import com.synolin.app.viewModel.approval.ApprovalViewModel;

public abstract class ActivityApprovalBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView approvedAmount;

  /**
   * emiProgress, loanTenureProgress, progressInterest and progressLoanAmount have app-specific
   * types. The subclass casts its array slots to these classes, so the layout must declare exactly
   * these classes.
   */
  @NonNull
  public final ApprovalProgressBar emiProgress;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final AppCompatTextView interestPayable;

  @NonNull
  public final AppCompatTextView interestRat;

  @NonNull
  public final LinearLayoutCompat llActionBar;

  @NonNull
  public final LinearLayoutCompat llEMIInterestType;

  @NonNull
  public final LinearLayoutCompat llEMIIntervalType;

  @NonNull
  public final AppCompatTextView loanTenure;

  @NonNull
  public final TenureProgressBar loanTenureProgress;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final AppCompatTextView perMonthEMI;

  @NonNull
  public final AppCompatTextView principalAmount;

  @NonNull
  public final InterestProgressBar progressInterest;

  @NonNull
  public final HorizontalProgressBar progressLoanAmount;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final AppCompatRadioButton rbDaily;

  @NonNull
  public final AppCompatRadioButton rbMonthly;

  @NonNull
  public final AppCompatRadioButton rbWeekly;

  @NonNull
  public final AppCompatTextView totalPayment;

  @NonNull
  public final AppCompatTextView txtApplyNow;

  @NonNull
  public final AppCompatTextView txtEMIPer;

  @NonNull
  public final AppCompatTextView txtInterestType;

  @NonNull
  public final AppCompatTextView txtLoanTenureLbl;

  @Bindable
  protected ApprovalViewModel mViewModel;

  /**
   * The parameter order must match the subclass's super call, which casts one bindings slot per
   * parameter. Swapping two same-typed text views there would still compile and would silently
   * swap which view each field refers to.
   */
  protected ActivityApprovalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView approvedAmount, ApprovalProgressBar emiProgress, AppCompatImageView imgBack,
      AppCompatTextView interestPayable, AppCompatTextView interestRat,
      LinearLayoutCompat llActionBar, LinearLayoutCompat llEMIInterestType,
      LinearLayoutCompat llEMIIntervalType, AppCompatTextView loanTenure,
      TenureProgressBar loanTenureProgress, ConstraintLayout main, AppCompatTextView perMonthEMI,
      AppCompatTextView principalAmount, InterestProgressBar progressInterest,
      HorizontalProgressBar progressLoanAmount, RadioGroup radioGroup, AppCompatRadioButton rbDaily,
      AppCompatRadioButton rbMonthly, AppCompatRadioButton rbWeekly, AppCompatTextView totalPayment,
      AppCompatTextView txtApplyNow, AppCompatTextView txtEMIPer, AppCompatTextView txtInterestType,
      AppCompatTextView txtLoanTenureLbl) {
    // _localFieldCount tells the base class how many observable slots to reserve.
    super(_bindingComponent, _root, _localFieldCount);
    this.approvedAmount = approvedAmount;
    this.emiProgress = emiProgress;
    this.imgBack = imgBack;
    this.interestPayable = interestPayable;
    this.interestRat = interestRat;
    this.llActionBar = llActionBar;
    this.llEMIInterestType = llEMIInterestType;
    this.llEMIIntervalType = llEMIIntervalType;
    this.loanTenure = loanTenure;
    this.loanTenureProgress = loanTenureProgress;
    this.main = main;
    this.perMonthEMI = perMonthEMI;
    this.principalAmount = principalAmount;
    this.progressInterest = progressInterest;
    this.progressLoanAmount = progressLoanAmount;
    this.radioGroup = radioGroup;
    this.rbDaily = rbDaily;
    this.rbMonthly = rbMonthly;
    this.rbWeekly = rbWeekly;
    this.totalPayment = totalPayment;
    this.txtApplyNow = txtApplyNow;
    this.txtEMIPer = txtEMIPer;
    this.txtInterestType = txtInterestType;
    this.txtLoanTenureLbl = txtLoanTenureLbl;
  }

  public abstract void setViewModel(@Nullable ApprovalViewModel viewModel);

  @Nullable
  public ApprovalViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityApprovalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityApprovalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters and the caller must add the
    // returned view.
    return ViewDataBinding.<ActivityApprovalBinding>inflateInternal(inflater, R.layout.activity_approval, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityApprovalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityApprovalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so no parent layout parameters apply and the caller attaches the
    // result.
    return ViewDataBinding.<ActivityApprovalBinding>inflateInternal(inflater, R.layout.activity_approval, null, false, component);
  }

  public static ActivityApprovalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityApprovalBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout's id so ViewDataBinding creates the matching binding for view, then casts
    // it to this type.
    return (ActivityApprovalBinding)bind(component, view, R.layout.activity_approval);
  }
}
