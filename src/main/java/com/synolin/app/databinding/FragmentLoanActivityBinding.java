/*
 * Declares the view fields and bindable variables for the fragment_loan_activity layout, plus the
 * static inflate and bind entry points that create it; a subclass supplies the variable setters
 * and the binding logic. Every factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.fragment_loan_activity, and falls back to DataBindingUtil's
 * default component when none is given.
 */
package com.synolin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.synolin.app.R;
import com.synolin.app.viewModel.dashboard.LoanActivityViewModel;

public abstract class FragmentLoanActivityBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat llActionBar;

  @NonNull
  public final LinearLayoutCompat llView;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RecyclerView rvLoanList;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final LinearLayoutCompat txtNoLoan;

  /**
   * Set through the subclass setters; getViewModel and getIsLogin return these fields unchanged,
   * so they are null until set.
   */
  @Bindable
  protected LoanActivityViewModel mViewModel;

  @Bindable
  protected Boolean mIsLogin;

  /**
   * _localFieldCount tells the base class how many observable field slots to keep; the view
   * arguments are stored in the order given and come from the subclass's bindings array.
   */
  protected FragmentLoanActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat llActionBar, LinearLayoutCompat llView, ConstraintLayout main,
      RecyclerView rvLoanList, ShimmerFrameLayout shimmerLayout, SwipeRefreshLayout swipeRefresh,
      LinearLayoutCompat txtNoLoan) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llActionBar = llActionBar;
    this.llView = llView;
    this.main = main;
    this.rvLoanList = rvLoanList;
    this.shimmerLayout = shimmerLayout;
    this.swipeRefresh = swipeRefresh;
    this.txtNoLoan = txtNoLoan;
  }

  public abstract void setViewModel(@Nullable LoanActivityViewModel viewModel);

  @Nullable
  public LoanActivityViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setIsLogin(@Nullable Boolean isLogin);

  @Nullable
  public Boolean getIsLogin() {
    return mIsLogin;
  }

  /**
   * Inflates with the default component; attachToRoot decides whether the new view is added to
   * root.
   */
  @NonNull
  public static FragmentLoanActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overloads take the component as a plain Object and pass it straight to
   * inflateInternal.
   */
  @NonNull
  @Deprecated
  public static FragmentLoanActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLoanActivityBinding>inflateInternal(inflater, R.layout.fragment_loan_activity, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the view is not attached to anything.
   */
  @NonNull
  public static FragmentLoanActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoanActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLoanActivityBinding>inflateInternal(inflater, R.layout.fragment_loan_activity, null, false, component);
  }

  /**
   * Binds an already inflated view; the cast in the two-argument overload expects the view to come
   * from fragment_loan_activity.
   */
  public static FragmentLoanActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoanActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentLoanActivityBinding)bind(component, view, R.layout.fragment_loan_activity);
  }
}
