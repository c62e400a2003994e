/*
 * Abstract binding for the activity_detail_credit_score layout. It keeps final references to
 * thirteen views and a bindable CreditScoreViewModel slot, and offers static factories that build
 * the binding from the layout resource. Every factory goes through inflateInternal or bind with
 * the same layout id, so the object returned is the concrete subclass that implements
 * setViewModel. Callers inflate or bind first, then set the view model so the subclass can fill
 * the bound texts.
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

import com.synolin.app.custom.CircularProgressBar;
import com.synolin.app.viewModel.applyLoan.CreditScoreViewModel;

public abstract class ActivityDetailCreditScoreBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat cameraContainer;

  @NonNull
  public final CircularProgressBar creditProgress;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final LinearLayoutCompat llActionBar;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final CircularProgressBar paymentHistoryProgress;

  @NonNull
  public final AppCompatTextView statusMessage;

  @NonNull
  public final AppCompatTextView txtCreditHistory;

  @NonNull
  public final AppCompatTextView txtCreditHistoryLbl;

  @NonNull
  public final AppCompatTextView txtDaysLeft;

  @NonNull
  public final AppCompatTextView txtHistory;

  @NonNull
  public final AppCompatTextView txtLoadAccount;

  @NonNull
  public final AppCompatTextView txtTopMessge;

  /**
   * Holds the current view model. Only the subclass's setViewModel writes it, and it is null until
   * a view model is set; getViewModel simply returns it.
   */
  @Bindable
  protected CreditScoreViewModel mViewModel;

  /**
   * The subclass passes the views already pulled out of its bindings array, in this parameter
   * order. _localFieldCount is how many observable fields the subclass tracks; the shown
   * implementation passes 6.
   */
  protected ActivityDetailCreditScoreBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayoutCompat cameraContainer, CircularProgressBar creditProgress,
      AppCompatImageView imgBack, LinearLayoutCompat llActionBar, ConstraintLayout main,
      CircularProgressBar paymentHistoryProgress, AppCompatTextView statusMessage,
      AppCompatTextView txtCreditHistory, AppCompatTextView txtCreditHistoryLbl,
      AppCompatTextView txtDaysLeft, AppCompatTextView txtHistory, AppCompatTextView txtLoadAccount,
      AppCompatTextView txtTopMessge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cameraContainer = cameraContainer;
    this.creditProgress = creditProgress;
    this.imgBack = imgBack;
    this.llActionBar = llActionBar;
    this.main = main;
    this.paymentHistoryProgress = paymentHistoryProgress;
    this.statusMessage = statusMessage;
    this.txtCreditHistory = txtCreditHistory;
    this.txtCreditHistoryLbl = txtCreditHistoryLbl;
    this.txtDaysLeft = txtDaysLeft;
    this.txtHistory = txtHistory;
    this.txtLoadAccount = txtLoadAccount;
    this.txtTopMessge = txtTopMessge;
  }

  /**
   * The implementation stores the model, marks it dirty and schedules a rebind, so the bound texts
   * update on the next binding pass rather than right away.
   */
  public abstract void setViewModel(@Nullable CreditScoreViewModel viewModel);

  @Nullable
  public CreditScoreViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * As with LayoutInflater, attachToRoot decides whether the inflated root is added to root or
   * root only supplies layout params; the default binding component is used.
   */
  @NonNull
  public static ActivityDetailCreditScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDetailCreditScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource and returns the binding the runtime created for
    // it, cast to this type.
    return ViewDataBinding.<ActivityDetailCreditScoreBinding>inflateInternal(inflater, com.synolin.app.R.layout.activity_detail_credit_score, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach, so the caller must add getRoot() to a view tree
   * or set it as content.
   */
  @NonNull
  public static ActivityDetailCreditScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDetailCreditScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDetailCreditScoreBinding>inflateInternal(inflater, com.synolin.app.R.layout.activity_detail_credit_score, null, false, component);
  }

  /**
   * For a view already inflated from this same layout; it wraps the existing views instead of
   * inflating new ones.
   */
  public static ActivityDetailCreditScoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDetailCreditScoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the binding is looked up by this layout's id.
    return (ActivityDetailCreditScoreBinding)bind(component, view, com.synolin.app.R.layout.activity_detail_credit_score);
  }
}
