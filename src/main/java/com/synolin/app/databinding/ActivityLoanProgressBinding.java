/*
 * Declares the typed view fields and the view model slot for the activity_loan_progress layout,
 * with static factories that inflate or bind it. Each inflate and bind overload without a
 * component supplies DataBindingUtil's default component and delegates to ViewDataBinding with
 * this layout's id. A subclass supplies the mapped views through the constructor and implements
 * setViewModel.
 */
package com.synolin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.synolin.app.R;
import com.synolin.app.custom.StepperVerticalView;
import com.synolin.app.viewModel.loanDetail.ForeclosureViewModel;

public abstract class ActivityLoanProgressBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final LinearLayoutCompat llActionBar;

  @NonNull
  public final LinearLayoutCompat llLoanDetail;

  @NonNull
  public final LinearLayoutCompat llUploadDocumentAgain;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final StepperVerticalView stepperNew;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final AppCompatTextView txtAadhaarVerification;

  @NonNull
  public final AppCompatTextView txtApproval;

  @NonNull
  public final AppCompatTextView txtBankVerifition;

  @NonNull
  public final AppCompatTextView txtCancelReason;

  @NonNull
  public final AppCompatTextView txtDisbursed;

  @NonNull
  public final AppCompatTextView txtEMandate;

  @NonNull
  public final AppCompatTextView txtLoanType;

  @NonNull
  public final AppCompatTextView txtLoanUpi;

  @NonNull
  public final AppCompatTextView txtProceed;

  @NonNull
  public final AppCompatTextView txtStatusMsg;

  @NonNull
  public final AppCompatTextView txtUploadDoc;

  @NonNull
  public final AppCompatTextView txtUserAccepted;

  @NonNull
  public final AppCompatTextView txtUserApplied;

  /**
   * Written by the subclass's setViewModel and returned by getViewModel; null until a view model
   * is set.
   */
  @Bindable
  protected ForeclosureViewModel mViewModel;

  /**
   * _localFieldCount is passed to ViewDataBinding to size its table of observed fields. A subclass
   * must pass the views in exactly this parameter order.
   */
  protected ActivityLoanProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgBack, LinearLayoutCompat llActionBar,
      LinearLayoutCompat llLoanDetail, LinearLayoutCompat llUploadDocumentAgain,
      ConstraintLayout main, StepperVerticalView stepperNew, SwipeRefreshLayout swipeRefresh,
      AppCompatTextView txtAadhaarVerification, AppCompatTextView txtApproval,
      AppCompatTextView txtBankVerifition, AppCompatTextView txtCancelReason,
      AppCompatTextView txtDisbursed, AppCompatTextView txtEMandate, AppCompatTextView txtLoanType,
      AppCompatTextView txtLoanUpi, AppCompatTextView txtProceed, AppCompatTextView txtStatusMsg,
      AppCompatTextView txtUploadDoc, AppCompatTextView txtUserAccepted,
      AppCompatTextView txtUserApplied) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.llActionBar = llActionBar;
    this.llLoanDetail = llLoanDetail;
    this.llUploadDocumentAgain = llUploadDocumentAgain;
    this.main = main;
    this.stepperNew = stepperNew;
    this.swipeRefresh = swipeRefresh;
    this.txtAadhaarVerification = txtAadhaarVerification;
    this.txtApproval = txtApproval;
    this.txtBankVerifition = txtBankVerifition;
    this.txtCancelReason = txtCancelReason;
    this.txtDisbursed = txtDisbursed;
    this.txtEMandate = txtEMandate;
    this.txtLoanType = txtLoanType;
    this.txtLoanUpi = txtLoanUpi;
    this.txtProceed = txtProceed;
    this.txtStatusMsg = txtStatusMsg;
    this.txtUploadDoc = txtUploadDoc;
    this.txtUserAccepted = txtUserAccepted;
    this.txtUserApplied = txtUserApplied;
  }

  /**
   * Implementations store the model in mViewModel and schedule a rebind.
   */
  public abstract void setViewModel(ForeclosureViewModel viewModel);

  public ForeclosureViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * attachToRoot behaves as in LayoutInflater: when true, the inflated root is added to root.
   */
  @NonNull
  public static ActivityLoanProgressBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoanProgressBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // Inflates activity_loan_progress and returns its binding; the cast holds only because the
    // layout id is fixed here.
    return ViewDataBinding.<ActivityLoanProgressBinding>inflateInternal(inflater, R.layout.activity_loan_progress, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoanProgressBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoanProgressBinding inflate(LayoutInflater inflater, Object component) {
    // Inflates with no parent, so the root view gets no layout params from a container and is not
    // attached.
    return ViewDataBinding.<ActivityLoanProgressBinding>inflateInternal(inflater, R.layout.activity_loan_progress, null, false, component);
  }

  /**
   * Binds a view tree that is already inflated.
   */
  public static ActivityLoanProgressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoanProgressBinding bind(@NonNull View view, Object component) {
    // The cast assumes the view was inflated from activity_loan_progress.
    return (ActivityLoanProgressBinding)bind(component, view, R.layout.activity_loan_progress);
  }
}
