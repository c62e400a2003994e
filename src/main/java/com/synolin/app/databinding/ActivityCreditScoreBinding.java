/*
 * Holds typed references to the views of the credit score layout and offers static factories that
 * inflate that layout or wrap a view already built from it. Each inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or the base bind with R.layout.activity_credit_score, so the
 * library builds the concrete subclass registered for that layout. The view fields are final and
 * set once in the constructor; the class declares no bindable variables, so any text shown in
 * these views must be set by the hosting code.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.synolin.app.R;

public abstract class ActivityCreditScoreBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnCheckDetail;

  @NonNull
  public final LinearLayoutCompat cameraContainer;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final LinearLayoutCompat llActionBar;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final AppCompatTextView txtCIBILLabel;

  @NonNull
  public final AppCompatTextView txtDays;

  @NonNull
  public final AppCompatTextView txtLastUpdatedOn;

  @NonNull
  public final AppCompatTextView txtScore;

  @NonNull
  public final AppCompatTextView txtUserName;

  /**
   * Only a subclass calls this, passing views it has already found in the inflated tree;
   * _localFieldCount is the number of observed fields, which is zero for this layout's
   * implementation.
   */
  protected ActivityCreditScoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btnCheckDetail, LinearLayoutCompat cameraContainer,
      AppCompatImageView imgBack, LinearLayoutCompat llActionBar, ConstraintLayout main,
      AppCompatTextView txtCIBILLabel, AppCompatTextView txtDays,
      AppCompatTextView txtLastUpdatedOn, AppCompatTextView txtScore,
      AppCompatTextView txtUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCheckDetail = btnCheckDetail;
    this.cameraContainer = cameraContainer;
    this.imgBack = imgBack;
    this.llActionBar = llActionBar;
    this.main = main;
    this.txtCIBILLabel = txtCIBILLabel;
    this.txtDays = txtDays;
    this.txtLastUpdatedOn = txtLastUpdatedOn;
    this.txtScore = txtScore;
    this.txtUserName = txtUserName;
  }

  @NonNull
  public static ActivityCreditScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the library-wide default component, null unless the app set one through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCreditScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params and the inflated tree is not
    // added to it.
    return ViewDataBinding.<ActivityCreditScoreBinding>inflateInternal(inflater, R.layout.activity_credit_score, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCreditScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCreditScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view has no parent layout params until a caller adds it
    // somewhere.
    return ViewDataBinding.<ActivityCreditScoreBinding>inflateInternal(inflater, R.layout.activity_credit_score, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_credit_score, without inflating it again.
   */
  public static ActivityCreditScoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreditScoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from this layout, because the base bind picks the
    // binding class by layout id.
    return (ActivityCreditScoreBinding)bind(component, view, R.layout.activity_credit_score);
  }
}
