/*
 * Holds typed references to the nine views of the activity_take_selfie layout, plus an optional
 * ApplyLoanViewModel layout variable. The views include a camera PreviewView, a CircleMaskOverlay
 * and back and camera-switch icons. Instances come from the inflate overloads, which inflate the
 * layout, or from bind, which wraps a view already inflated from it. Overloads without a component
 * fill in DataBindingUtil's default one and delegate. The view model is written only through the
 * subclass's setViewModel and read back through getViewModel.
 */
package com.synolin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.synolin.app.R;
import com.synolin.app.custom.CircleMaskOverlay;
import com.synolin.app.viewModel.applyLoan.ApplyLoanViewModel;

public abstract class ActivityTakeSelfieBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout cameraContainer;

  @NonNull
  public final CircleMaskOverlay circleOverlay;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final LinearLayoutCompat llActionBar;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final AppCompatImageView switchCameraBtn;

  @NonNull
  public final AppCompatTextView txtMsg;

  @NonNull
  public final AppCompatTextView txtTakeSelfie;

  @Bindable
  protected ApplyLoanViewModel mViewModel;

  /**
   * The subclass passes each view already cast. The fields are final, so no view can be swapped
   * after construction.
   */
  protected ActivityTakeSelfieBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout cameraContainer, CircleMaskOverlay circleOverlay, AppCompatImageView imgBack,
      LinearLayoutCompat llActionBar, ConstraintLayout main, PreviewView previewView,
      AppCompatImageView switchCameraBtn, AppCompatTextView txtMsg, AppCompatTextView txtTakeSelfie) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cameraContainer = cameraContainer;
    this.circleOverlay = circleOverlay;
    this.imgBack = imgBack;
    this.llActionBar = llActionBar;
    this.main = main;
    this.previewView = previewView;
    this.switchCameraBtn = switchCameraBtn;
    this.txtMsg = txtMsg;
    this.txtTakeSelfie = txtTakeSelfie;
  }

  /**
   * Abstract so that the concrete binding decides how the value is stored and whether assigning it
   * schedules a rebind.
   */
  public abstract void setViewModel(@Nullable ApplyLoanViewModel viewModel);

  @Nullable
  public ApplyLoanViewModel getViewModel() {
    // Returns null before any view model has been set.
    return mViewModel;
  }

  @NonNull
  public static ActivityTakeSelfieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTakeSelfieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching it only when attachToRoot is true,
    // and returns the binding tied to the new root view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_take_selfie, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTakeSelfieBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTakeSelfieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and nothing is attached, so the caller must add the returned root to a
    // window or parent itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_take_selfie, null, false, component);
  }

  public static ActivityTakeSelfieBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTakeSelfieBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library pick the matching concrete binding, and the cast narrows the
    // ViewDataBinding result.
    return (ActivityTakeSelfieBinding)bind(component, view, R.layout.activity_take_selfie);
  }
}
