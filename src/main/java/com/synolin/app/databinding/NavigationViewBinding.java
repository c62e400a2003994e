/*
 * Declares typed fields for the views of the navigation_view layout and the static inflate and
 * bind methods that produce a binding for it. The views are a close icon, a profile image and
 * container, and a set of text views. Every overload ends in the data binding library, which
 * inflates or binds R.layout.navigation_view and returns the concrete binding for that layout,
 * cast to this type. No bindable variables are declared here, so callers work through the view
 * fields alone.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.synolin.app.R;

public abstract class NavigationViewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgCloseDrawer;

  @NonNull
  public final ShapeableImageView imgProfile;

  @NonNull
  public final LinearLayoutCompat llProfile;

  @NonNull
  public final AppCompatTextView txtCheckCibil;

  @NonNull
  public final AppCompatTextView txtContactUs;

  @NonNull
  public final AppCompatTextView txtDelete;

  @NonNull
  public final AppCompatTextView txtHome;

  @NonNull
  public final AppCompatTextView txtLap;

  @NonNull
  public final AppCompatTextView txtLoanHistory;

  @NonNull
  public final AppCompatTextView txtLogout;

  @NonNull
  public final AppCompatTextView txtMicroLoan;

  @NonNull
  public final AppCompatTextView txtMobileNumber;

  @NonNull
  public final AppCompatTextView txtMsmeLoan;

  @NonNull
  public final AppCompatTextView txtName;

  @NonNull
  public final AppCompatTextView txtPersonalLoan;

  @NonNull
  public final AppCompatTextView txtPrivacy;

  @NonNull
  public final AppCompatTextView txtRefund;

  @NonNull
  public final AppCompatTextView txtTerms;

  @NonNull
  public final AppCompatTextView txtVersion;

  /**
   * Each view argument is stored unchanged in the final field of the same name; _localFieldCount
   * is the number of observable slots the concrete subclass tracks, and it goes straight to
   * ViewDataBinding.
   */
  protected NavigationViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull AppCompatImageView imgCloseDrawer, @NonNull ShapeableImageView imgProfile,
      @NonNull LinearLayoutCompat llProfile, @NonNull AppCompatTextView txtCheckCibil,
      @NonNull AppCompatTextView txtContactUs, @NonNull AppCompatTextView txtDelete,
      @NonNull AppCompatTextView txtHome, @NonNull AppCompatTextView txtLap,
      @NonNull AppCompatTextView txtLoanHistory, @NonNull AppCompatTextView txtLogout,
      @NonNull AppCompatTextView txtMicroLoan, @NonNull AppCompatTextView txtMobileNumber,
      @NonNull AppCompatTextView txtMsmeLoan, @NonNull AppCompatTextView txtName,
      @NonNull AppCompatTextView txtPersonalLoan, @NonNull AppCompatTextView txtPrivacy,
      @NonNull AppCompatTextView txtRefund, @NonNull AppCompatTextView txtTerms,
      @NonNull AppCompatTextView txtVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCloseDrawer = imgCloseDrawer;
    this.imgProfile = imgProfile;
    this.llProfile = llProfile;
    this.txtCheckCibil = txtCheckCibil;
    this.txtContactUs = txtContactUs;
    this.txtDelete = txtDelete;
    this.txtHome = txtHome;
    this.txtLap = txtLap;
    this.txtLoanHistory = txtLoanHistory;
    this.txtLogout = txtLogout;
    this.txtMicroLoan = txtMicroLoan;
    this.txtMobileNumber = txtMobileNumber;
    this.txtMsmeLoan = txtMsmeLoan;
    this.txtName = txtName;
    this.txtPersonalLoan = txtPersonalLoan;
    this.txtPrivacy = txtPrivacy;
    this.txtRefund = txtRefund;
    this.txtTerms = txtTerms;
    this.txtVersion = txtVersion;
  }

  @NonNull
  public static NavigationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the library's default binding component and delegates to the overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NavigationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates navigation_view under root, attaching it only when attachToRoot is true, and
    // returns the library's binding for that layout.
    return ViewDataBinding.<NavigationViewBinding>inflateInternal(inflater, R.layout.navigation_view, root, attachToRoot, component);
  }

  @NonNull
  public static NavigationViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NavigationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as above but with no parent, so the view is detached and gets no layout params from a
    // container.
    return ViewDataBinding.<NavigationViewBinding>inflateInternal(inflater, R.layout.navigation_view, null, false, component);
  }

  @NonNull
  public static NavigationViewBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from navigation_view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NavigationViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind creates the binding for the given layout id; the cast holds
    // because the id is navigation_view.
    return (NavigationViewBinding)bind(component, view, R.layout.navigation_view);
  }
}
