/*
 * Declares the view fields and bindable variables for the fragment_loan_history layout, together
 * with the static inflate and bind entry points; a subclass supplies the setters. Each factory
 * reaches ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_loan_history, and uses DataBindingUtil's default component when none is given.
 */
package com.synolin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.synolin.app.R;
import com.synolin.app.viewModel.dashboard.LoanHistoryViewModel;

public abstract class FragmentLoanHistoryBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgDrawer;

  @NonNull
  public final ShapeableImageView imgZodiacIcon;

  @NonNull
  public final LinearLayoutCompat llActionBar;

  @NonNull
  public final ConstraintLayout main;

  /**
   * Null until the subclass setter is called; the getters return these fields as they are.
   */
  @Bindable
  protected LoanHistoryViewModel mViewModel;

  @Bindable
  protected Boolean mIsLogin;

  /**
   * The four views arrive from the subclass's bindings array and are stored as final fields, so
   * they cannot be swapped after construction.
   */
  protected FragmentLoanHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgDrawer, ShapeableImageView imgZodiacIcon,
      LinearLayoutCompat llActionBar, ConstraintLayout main) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgDrawer = imgDrawer;
    this.imgZodiacIcon = imgZodiacIcon;
    this.llActionBar = llActionBar;
    this.main = main;
  }

  public abstract void setViewModel(@Nullable LoanHistoryViewModel viewModel);

  @Nullable
  public LoanHistoryViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setIsLogin(@Nullable Boolean isLogin);

  @Nullable
  public Boolean getIsLogin() {
    return mIsLogin;
  }

  /**
   * Uses the default component; attachToRoot decides whether the view is added to root, which may
   * be null.
   */
  @NonNull
  public static FragmentLoanHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is taken as a plain Object and passed straight to inflateInternal.
   */
  @NonNull
  @Deprecated
  public static FragmentLoanHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLoanHistoryBinding>inflateInternal(inflater, R.layout.fragment_loan_history, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static FragmentLoanHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoanHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLoanHistoryBinding>inflateInternal(inflater, R.layout.fragment_loan_history, null, false, component);
  }

  /**
   * Wraps an already inflated view; the cast in the component overload expects it to come from
   * fragment_loan_history.
   */
  public static FragmentLoanHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoanHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentLoanHistoryBinding)bind(component, view, R.layout.fragment_loan_history);
  }
}
