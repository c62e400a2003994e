/*
 * Declares the binding for activity_verify_aadhaar: typed references to a back image and a verify
 * text, plus a bindable VerifyAadhaarViewModel slot. The text view that shows the number is not
 * exposed here; the concrete subclass keeps it privately. Each inflate and bind overload ends in
 * inflateInternal or bind with this layout id, with the shorter ones filling in the default
 * binding component. setViewModel is abstract, so the subclass can flag its state and rebind, and
 * getViewModel returns whatever that subclass stored.
 */
package com.synolin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.synolin.app.R;
import com.synolin.app.viewModel.applyLoan.VerifyAadhaarViewModel;

/**
 * Base binding for activity_verify_aadhaar: the back button and the verify button, plus
 * the VerifyAadhaarViewModel variable.
 */
public abstract class ActivityVerifyAadhaarBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final AppCompatTextView txtVerify;

  @Bindable
  protected VerifyAadhaarViewModel mViewModel;

  /**
   * The subclass passes 1 for the one LiveData it observes, with imgBack and txtVerify taken from
   * its slots 2 and 3.
   */
  protected ActivityVerifyAadhaarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgBack, AppCompatTextView txtVerify) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.txtVerify = txtVerify;
  }

  /**
   * The concrete subclass stores the model, sets dirty bit 0x2, notifies property id 2 and
   * requests a rebind. With null, the bound number text becomes null.
   */
  public abstract void setViewModel(@Nullable VerifyAadhaarViewModel viewModel);

  @Nullable
  public VerifyAadhaarViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityVerifyAadhaarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true and root is non-null, the inflated tree is added to root.
    // Otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVerifyAadhaarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVerifyAadhaarBinding>inflateInternal(inflater, R.layout.activity_verify_aadhaar, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVerifyAadhaarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with the default component. The caller must attach the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVerifyAadhaarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVerifyAadhaarBinding>inflateInternal(inflater, R.layout.activity_verify_aadhaar, null, false, component);
  }

  public static ActivityVerifyAadhaarBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component from DataBindingUtil, which may
    // be null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVerifyAadhaarBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_verify_aadhaar layout; the result is cast to this type.
    return (ActivityVerifyAadhaarBinding)bind(component, view, R.layout.activity_verify_aadhaar);
  }
}
