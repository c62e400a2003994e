/*
 * Abstract data binding class for the activity_apply_loan layout. It exposes six of the layout's
 * views as final fields and holds an ApplyLoanViewModel variable. The subclass implements
 * setViewModel and fills the view fields through the protected constructor; getViewModel returns
 * whatever was last set, possibly null. The static inflate and bind overloads without a component
 * use DataBindingUtil's default component and delegate to the versions that pass
 * activity_apply_loan's resource id to ViewDataBinding.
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
import androidx.viewpager2.widget.ViewPager2;

import com.synolin.app.R;
import com.synolin.app.custom.StepperView;
import com.synolin.app.viewModel.applyLoan.ApplyLoanViewModel;

public abstract class ActivityApplyLoanBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final LinearLayoutCompat llActionBar;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final StepperView stepperNew;

  @NonNull
  public final AppCompatTextView txtMsg;

  @NonNull
  public final ViewPager2 viewPager;

  @Bindable
  protected ApplyLoanViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks; each view argument
   * lands in the field of the same name.
   */
  protected ActivityApplyLoanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgBack, LinearLayoutCompat llActionBar, ConstraintLayout main,
      StepperView stepperNew, AppCompatTextView txtMsg, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.llActionBar = llActionBar;
    this.main = main;
    this.stepperNew = stepperNew;
    this.txtMsg = txtMsg;
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(@Nullable ApplyLoanViewModel viewModel);

  @Nullable
  public ApplyLoanViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityApplyLoanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityApplyLoanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflater adds the new layout to root; with false, root only
    // supplies layout parameters.
    return ViewDataBinding.<ActivityApplyLoanBinding>inflateInternal(inflater, R.layout.activity_apply_loan, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityApplyLoanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityApplyLoanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must attach the returned root view.
    return ViewDataBinding.<ActivityApplyLoanBinding>inflateInternal(inflater, R.layout.activity_apply_loan, null, false, component);
  }

  public static ActivityApplyLoanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityApplyLoanBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses this layout's id so ViewDataBinding builds the matching binding for view, then casts it
    // to this type.
    return (ActivityApplyLoanBinding)bind(component, view, R.layout.activity_apply_loan);
  }
}
