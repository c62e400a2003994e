/*
 * Declares typed references to the four views of the activity_repayment layout: a back image, a
 * RecyclerView for the schedule, a ShimmerFrameLayout placeholder and the proceed text. The layout
 * has no bindable variable, so callers drive these views directly through the fields. Every
 * inflate and bind overload ends in inflateInternal or bind with this layout id, and the shorter
 * overloads fill in the default binding component. The constructor only stores the views it is
 * given.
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
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.synolin.app.R;

/**
 * Base binding for activity_repayment: back button, the shimmer placeholder, the schedule
 * list and the proceed button.
 */
public abstract class ActivityRepaymentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final RecyclerView rvRepayment;

  /**
   * A ShimmerFrameLayout from the Facebook shimmer library, holding the placeholder content.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final AppCompatTextView txtProceed;

  /**
   * Parameters follow the field names, not slot order. The subclass passes rvRepayment from slot 3
   * ahead of shimmerLayout from slot 2, so the order of arguments there must stay matched to this
   * signature.
   */
  protected ActivityRepaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgBack, RecyclerView rvRepayment, ShimmerFrameLayout shimmerLayout,
      AppCompatTextView txtProceed) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.rvRepayment = rvRepayment;
    this.shimmerLayout = shimmerLayout;
    this.txtProceed = txtProceed;
  }

  @NonNull
  public static ActivityRepaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true and root is non-null, LayoutInflater adds the inflated tree to
    // root. Otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRepaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRepaymentBinding>inflateInternal(inflater, R.layout.activity_repayment, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRepaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching. The caller must place the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRepaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRepaymentBinding>inflateInternal(inflater, R.layout.activity_repayment, null, false, component);
  }

  public static ActivityRepaymentBinding bind(@NonNull View view) {
    // Uses the default binding component from DataBindingUtil, which may be null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRepaymentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_repayment layout; the result is cast to this type.
    return (ActivityRepaymentBinding)bind(component, view, R.layout.activity_repayment);
  }
}
