/*
 * Holds the typed view references and the view-model slot for the foreclosure layout, and offers
 * the static entry points that create a binding. The inflate overloads inflate
 * R.layout.activity_foreclosure through ViewDataBinding.inflateInternal, while bind attaches to a
 * root that is already inflated. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). Subclasses supply setViewModel and fill the fields
 * through the protected constructor.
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
import com.synolin.app.viewModel.loanDetail.ForeclosureViewModel;

/**
 * Base binding for activity_foreclosure: the action bar, the total and the proceed button, plus
 * the ForeclosureViewModel variable whose amounts ActivityForeclosureBindingImpl shows.
 */
public abstract class ActivityForeclosureBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final LinearLayoutCompat llActionBar;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final AppCompatTextView totalPayment;

  @NonNull
  public final AppCompatTextView txtProceed;

  @Bindable
  protected ForeclosureViewModel mViewModel;

  /**
   * _localFieldCount is the number of observed objects the subclass registers; the views arrive
   * already cast from their slots.
   */
  protected ActivityForeclosureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgBack, LinearLayoutCompat llActionBar, ConstraintLayout main,
      AppCompatTextView totalPayment, AppCompatTextView txtProceed) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.llActionBar = llActionBar;
    this.main = main;
    this.totalPayment = totalPayment;
    this.txtProceed = txtProceed;
  }

  public abstract void setViewModel(@Nullable ForeclosureViewModel viewModel);

  @Nullable
  public ForeclosureViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * attachToRoot follows LayoutInflater: true adds the new view to root, while false uses root
   * only for layout params.
   */
  @NonNull
  public static ActivityForeclosureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForeclosureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal goes through DataBindingUtil's mapper, so the returned object is the
    // generated subclass, not this abstract type.
    return ViewDataBinding.<ActivityForeclosureBinding>inflateInternal(inflater, R.layout.activity_foreclosure, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityForeclosureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForeclosureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add the root view itself.
    return ViewDataBinding.<ActivityForeclosureBinding>inflateInternal(inflater, R.layout.activity_foreclosure, null, false, component);
  }

  public static ActivityForeclosureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is forwarded as the binding component of the created instance.
   */
  @Deprecated
  public static ActivityForeclosureBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_foreclosure layout; the result is cast to this type.
    return (ActivityForeclosureBinding)bind(component, view, R.layout.activity_foreclosure);
  }
}
