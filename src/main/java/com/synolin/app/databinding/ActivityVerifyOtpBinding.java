/*
 * Declares the binding for activity_verify_otp: typed references to an OTPTextView for the code,
 * the number text, the resend and timer texts and the login text, plus a bindable
 * VerifyOTPViewModel slot. Each inflate overload ends in inflateInternal with this layout id, and
 * each bind overload ends in the base bind with the same id. The shorter overloads supply the
 * default binding component. setViewModel is left abstract for the concrete subclass, which
 * decides which views the model drives. getViewModel returns the field that subclass writes.
 */
package com.synolin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.otpview.OTPTextView;
import com.synolin.app.R;
import com.synolin.app.viewModel.auth.VerifyOTPViewModel;

/**
 * Base binding for activity_verify_otp: the OTP input, the number it was sent to, the
 * resend timer and the login button, plus the VerifyOTPViewModel variable.
 */
public abstract class ActivityVerifyOtpBinding extends ViewDataBinding {
  /**
   * An OTPTextView from the com.otpview package, the input that collects the code.
   */
  @NonNull
  public final OTPTextView otpView;

  @NonNull
  public final AppCompatTextView txtLogin;

  @NonNull
  public final AppCompatTextView txtMobileNumber;

  @NonNull
  public final AppCompatTextView txtResendOTP;

  @NonNull
  public final AppCompatTextView txtTimerMsg;

  @Bindable
  protected VerifyOTPViewModel mViewModel;

  /**
   * Only the concrete subclass calls this. _localFieldCount is the number of observable fields it
   * tracks, and the five views must arrive in this parameter order.
   */
  protected ActivityVerifyOtpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      OTPTextView otpView, AppCompatTextView txtLogin, AppCompatTextView txtMobileNumber,
      AppCompatTextView txtResendOTP, AppCompatTextView txtTimerMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.otpView = otpView;
    this.txtLogin = txtLogin;
    this.txtMobileNumber = txtMobileNumber;
    this.txtResendOTP = txtResendOTP;
    this.txtTimerMsg = txtTimerMsg;
  }

  /**
   * Implemented by the concrete subclass, which stores the model in mViewModel.
   */
  public abstract void setViewModel(@Nullable VerifyOTPViewModel viewModel);

  @Nullable
  public VerifyOTPViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityVerifyOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true and root is non-null, the inflated tree is added to root.
    // Otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVerifyOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVerifyOtpBinding>inflateInternal(inflater, R.layout.activity_verify_otp, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVerifyOtpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach. The caller must place the root view, for
    // example through setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVerifyOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVerifyOtpBinding>inflateInternal(inflater, R.layout.activity_verify_otp, null, false, component);
  }

  public static ActivityVerifyOtpBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component from DataBindingUtil, which may
    // be null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVerifyOtpBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_verify_otp layout; the result is cast to this type.
    return (ActivityVerifyOtpBinding)bind(component, view, R.layout.activity_verify_otp);
  }
}
