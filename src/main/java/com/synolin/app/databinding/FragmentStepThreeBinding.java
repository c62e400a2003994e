/*
 * Declares the binding for the fragment_step_three layout. It holds final typed references to its
 * button and message text view, and two bindable variables, a loan view model and a login flag,
 * with getters and abstract setters that a subclass supplies. Static inflate and bind factories
 * pass R.layout.fragment_step_three to ViewDataBinding, so callers get the concrete instance from
 * the data binding framework instead of a constructor. The getters return whatever the subclass
 * setters last stored, which is null until a setter runs.
 */
package com.synolin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.synolin.app.R;
import com.synolin.app.viewModel.applyLoan.ApplyLoanViewModel;

public abstract class FragmentStepThreeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnHome;

  @NonNull
  public final AppCompatTextView txtMsg;

  @Bindable
  protected ApplyLoanViewModel mViewModel;

  @Bindable
  protected Boolean mIsLogin;

  /**
   * Stores the two view references after the superclass has taken the root view and the count of
   * observed local fields; the subclass passes views it looked up in the layout.
   */
  protected FragmentStepThreeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnHome, AppCompatTextView txtMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnHome = btnHome;
    this.txtMsg = txtMsg;
  }

  public abstract void setViewModel(@Nullable ApplyLoanViewModel viewModel);

  @Nullable
  public ApplyLoanViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setIsLogin(@Nullable Boolean isLogin);

  @Nullable
  public Boolean getIsLogin() {
    return mIsLogin;
  }

  /**
   * Uses the default data binding component, so callers need not pass one to the deprecated
   * overload below.
   */
  @NonNull
  public static FragmentStepThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStepThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentStepThreeBinding>inflateInternal(inflater, R.layout.fragment_step_three, root, attachToRoot, component);
  }

  /**
   * With no parent, the inflated root gets no layout params from a container, and the caller must
   * add it to a view hierarchy itself.
   */
  @NonNull
  public static FragmentStepThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStepThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentStepThreeBinding>inflateInternal(inflater, R.layout.fragment_step_three, null, false, component);
  }

  /**
   * Wraps an already inflated view without creating new ones; the view must come from
   * fragment_step_three, since that layout id drives the framework lookup.
   */
  @NonNull
  public static FragmentStepThreeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStepThreeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentStepThreeBinding)bind(component, view, R.layout.fragment_step_three);
  }
}
