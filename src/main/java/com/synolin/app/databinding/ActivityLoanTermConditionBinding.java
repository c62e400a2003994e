/*
 * Gives typed access to the three views of the activity_loan_term_condition layout: a back image,
 * a terms text and a proceed text. The layout has no bindable variable. Every inflate overload
 * ends in inflateInternal with this layout id, and each bind overload ends in the base bind with
 * the same id. The shorter overloads fill in the default binding component. The constructor only
 * stores the views it is handed, so the concrete subclass decides which found view goes into which
 * field.
 */
package com.synolin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.synolin.app.R;

/**
 * Base binding for activity_loan_term_condition: back button, terms text and proceed button.
 */
public abstract class ActivityLoanTermConditionBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final AppCompatTextView tvLoanTerms;

  @NonNull
  public final AppCompatTextView txtProceed;

  /**
   * Only the concrete subclass calls this, passing the views it picked out of the inflated tree.
   * _localFieldCount is the number of observable fields that subclass tracks, and it is 0 here.
   */
  protected ActivityLoanTermConditionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView imgBack, AppCompatTextView tvLoanTerms,
      AppCompatTextView txtProceed) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.tvLoanTerms = tvLoanTerms;
    this.txtProceed = txtProceed;
  }

  /**
   * attachToRoot follows LayoutInflater: when it is true and root is non-null, the inflated tree
   * is added to root. Otherwise root only supplies layout parameters.
   */
  @NonNull
  public static ActivityLoanTermConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoanTermConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout with the given component and returns the binding built
    // for it, cast to this type.
    return ViewDataBinding.<ActivityLoanTermConditionBinding>inflateInternal(inflater, R.layout.activity_loan_term_condition, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place the root view itself,
   * for example by passing it to setContentView.
   */
  @NonNull
  public static ActivityLoanTermConditionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoanTermConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLoanTermConditionBinding>inflateInternal(inflater, R.layout.activity_loan_term_condition, null, false, component);
  }

  public static ActivityLoanTermConditionBinding bind(@NonNull View view) {
    // Delegates with the component registered through DataBindingUtil as the default, which may be
    // null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoanTermConditionBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_loan_term_condition layout; the result is cast to this type.
    return (ActivityLoanTermConditionBinding)bind(component, view, R.layout.activity_loan_term_condition);
  }
}
