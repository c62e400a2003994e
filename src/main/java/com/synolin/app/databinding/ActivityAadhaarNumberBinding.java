/*
 * Abstract data binding class for the activity_aadhaar_number layout. It holds final references to
 * six of that layout's views and offers static factories that either inflate the layout or bind a
 * view that is already inflated. Each inflate and bind overload without a component argument
 * fetches DataBindingUtil's default component and delegates to the overload that takes one. That
 * overload calls ViewDataBinding's inflateInternal or bind with this layout's resource id. The
 * concrete subclass supplies the views by calling the protected constructor.
 */
package com.synolin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.synolin.app.R;

public abstract class ActivityAadhaarNumberBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat cameraContainer;

  @NonNull
  public final AppCompatEditText edtPhone;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final LinearLayoutCompat llActionBar;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final AppCompatTextView txtSubmit;

  /**
   * Only subclasses call this constructor, and each view argument is stored in the field of the
   * same name, so the argument order must match the order in which the subclass passes its cast
   * views.
   */
  protected ActivityAadhaarNumberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat cameraContainer, AppCompatEditText edtPhone, AppCompatImageView imgBack,
      LinearLayoutCompat llActionBar, ConstraintLayout main, AppCompatTextView txtSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cameraContainer = cameraContainer;
    this.edtPhone = edtPhone;
    this.imgBack = imgBack;
    this.llActionBar = llActionBar;
    this.main = main;
    this.txtSubmit = txtSubmit;
  }

  @NonNull
  public static ActivityAadhaarNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflater adds the new layout to root; with false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAadhaarNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAadhaarNumberBinding>inflateInternal(inflater, R.layout.activity_aadhaar_number, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAadhaarNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAadhaarNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view to
    // a hierarchy.
    return ViewDataBinding.<ActivityAadhaarNumberBinding>inflateInternal(inflater, R.layout.activity_aadhaar_number, null, false, component);
  }

  public static ActivityAadhaarNumberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAadhaarNumberBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout's id so ViewDataBinding creates the matching binding for view, then casts
    // the result to this type.
    return (ActivityAadhaarNumberBinding)bind(component, view, R.layout.activity_aadhaar_number);
  }
}
