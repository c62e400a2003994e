/*
 * Holds the views of the fragment_step_one layout that code reaches by id, its two bindable
 * variables, and the static factories that create a binding for that layout. Each inflate and bind
 * overload without a component argument forwards to its twin with DataBindingUtil's default
 * component. Those twins call inflateInternal or the inherited bind, which build the concrete
 * subclass and return it as this type. The subclass implements the two setters, which store into
 * mIsLogin and mViewModel, and the getters here read those fields back.
 */
package com.synolin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.synolin.app.R;
import com.synolin.app.viewModel.applyLoan.ApplyLoanViewModel;

/**
 * Base binding for fragment_step_one: the personal-details step of the loan application, with
 * the isLogin and ApplyLoanViewModel variables.
 */
public abstract class FragmentStepOneBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnNext;

  @NonNull
  public final AppCompatEditText edtAnnualAmount;

  @NonNull
  public final AppCompatEditText edtDesireAmount;

  @NonNull
  public final NestedScrollView parentScrollView;

  @NonNull
  public final AppCompatTextView txtAgeError;

  @NonNull
  public final AppCompatTextView txtDateOfBirth;

  @NonNull
  public final AppCompatTextView txtGender;

  /**
   * A boxed Boolean, so null (nothing set yet) stays distinct from false; getIsLogin returns null
   * until setIsLogin stores a value.
   */
  @Bindable
  protected Boolean mIsLogin;

  /**
   * Null until setViewModel is called; getViewModel returns whatever was stored last.
   */
  @Bindable
  protected ApplyLoanViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable objects the subclass tracks. The
   * views arrive already cast by the subclass, in the same order as the fields, so two arguments
   * of the same type swapped would compile but wire the wrong view.
   */
  protected FragmentStepOneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnNext, AppCompatEditText edtAnnualAmount, AppCompatEditText edtDesireAmount,
      NestedScrollView parentScrollView, AppCompatTextView txtAgeError,
      AppCompatTextView txtDateOfBirth, AppCompatTextView txtGender) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.edtAnnualAmount = edtAnnualAmount;
    this.edtDesireAmount = edtDesireAmount;
    this.parentScrollView = parentScrollView;
    this.txtAgeError = txtAgeError;
    this.txtDateOfBirth = txtDateOfBirth;
    this.txtGender = txtGender;
  }

  public abstract void setIsLogin(@Nullable Boolean isLogin);

  @Nullable
  public Boolean getIsLogin() {
    return mIsLogin;
  }

  public abstract void setViewModel(@Nullable ApplyLoanViewModel viewModel);

  @Nullable
  public ApplyLoanViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentStepOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever was set globally on DataBindingUtil and may be null, which
    // the overload it forwards to accepts.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStepOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentStepOneBinding>inflateInternal(inflater, R.layout.fragment_step_one, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStepOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStepOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the inflated root gets no layout params from a container; a caller that
    // adds the view to a parent should use the overload that takes root.
    return ViewDataBinding.<FragmentStepOneBinding>inflateInternal(inflater, R.layout.fragment_step_one, null, false, component);
  }

  public static FragmentStepOneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStepOneBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_step_one layout; the result is cast to this type.
    return (FragmentStepOneBinding)bind(component, view, R.layout.fragment_step_one);
  }
}
