/*
 * Declares the data-binding class for R.layout.fragment_detail. It holds three child views and a
 * LoanDetailViewModel marked as a bindable property. Every inflate and bind overload ends in
 * ViewDataBinding's own inflateInternal or bind methods, keyed by the layout id. Those methods
 * return the concrete subclass that implements setViewModel. The overloads without a component
 * pass DataBindingUtil's default component to the deprecated overloads that take one explicitly.
 */
package com.synolin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.synolin.app.R;
import com.synolin.app.custom.EMIPaidProgressBar;
import com.synolin.app.viewModel.loanDetail.LoanDetailViewModel;

public abstract class FragmentDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat llEMIInterestRet;

  @NonNull
  public final LinearLayoutCompat llTenureProgress;

  @NonNull
  public final EMIPaidProgressBar loanEMIPaiProgress;

  /**
   * Holds the model read by getViewModel. The annotation registers it as a bindable property, and
   * it stays null until a value is stored.
   */
  @Bindable
  protected LoanDetailViewModel mViewModel;

  protected FragmentDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat llEMIInterestRet, LinearLayoutCompat llTenureProgress,
      EMIPaidProgressBar loanEMIPaiProgress) {
    // _localFieldCount tells ViewDataBinding how many observable local fields the layout's
    // expressions track.
    super(_bindingComponent, _root, _localFieldCount);
    this.llEMIInterestRet = llEMIInterestRet;
    this.llTenureProgress = llTenureProgress;
    this.loanEMIPaiProgress = loanEMIPaiProgress;
  }

  /**
   * Implemented by a subclass; getViewModel only returns what mViewModel currently holds.
   */
  public abstract void setViewModel(@Nullable LoanDetailViewModel viewModel);

  @Nullable
  public LoanDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The non-deprecated overloads fill in the default component and delegate, so inflating always
    // goes through inflateInternal.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates fragment_detail, optionally into parent, and returns its binding
    // typed as this class.
    return ViewDataBinding.<FragmentDetailBinding>inflateInternal(inflater, R.layout.fragment_detail, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach set to false leaves the root detached and without container layout
    // params.
    return ViewDataBinding.<FragmentDetailBinding>inflateInternal(inflater, R.layout.fragment_detail, null, false, component);
  }

  @NonNull
  public static FragmentDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind maps an existing view to the binding for fragment_detail. The cast
    // holds only if the view was inflated from that layout.
    return (FragmentDetailBinding)bind(component, view, R.layout.fragment_detail);
  }
}
