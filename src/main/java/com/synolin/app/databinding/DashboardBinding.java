/*
 * Declares typed, non-null handles to the views of the dashboard layout, a nested binding for its
 * included navigation layout, and a bindable view-model slot whose setter a concrete subclass
 * supplies. Callers get an instance through the static inflate or bind methods, which never
 * construct this class themselves. Instead they hand R.layout.dashboard to ViewDataBinding
 * helpers, and the data-binding component decides which subclass is built. Each overload without a
 * component argument passes DataBindingUtil.getDefaultComponent() into the deprecated overload
 * that does the work.
 */
package com.synolin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;
import com.synolin.app.R;
import com.synolin.app.viewModel.dashboard.DashboardViewModel;

public abstract class DashboardBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final AppCompatImageView imgActivity;

  @NonNull
  public final AppCompatImageView imgCloseAlwaysAlert;

  @NonNull
  public final AppCompatImageView imgCloseUpdate;

  @NonNull
  public final AppCompatImageView imgHome;

  @NonNull
  public final AppCompatImageView imgLeftLine;

  @NonNull
  public final AppCompatImageView imgLeftLineAlways;

  @NonNull
  public final AppCompatImageView imgProfile;

  @NonNull
  public final AppCompatImageView imgSecond;

  @NonNull
  public final LinearLayoutCompat llActivity;

  @NonNull
  public final LinearLayoutCompat llAlwaysAlert;

  @NonNull
  public final LinearLayoutCompat llBottomMenu;

  @NonNull
  public final LinearLayoutCompat llHome;

  @NonNull
  public final LinearLayoutCompat llProfile;

  @NonNull
  public final LinearLayoutCompat llUpdateAlert;

  /**
   * A child binding for the included navigation layout rather than a view; the views of that
   * layout are reached through it.
   */
  @NonNull
  public final NavigationViewBinding navContainer;

  @NonNull
  public final NavigationView navView;

  @NonNull
  public final RelativeLayout rlMainLayout;

  @NonNull
  public final AppCompatTextView txtMaintenanceMsg;

  @NonNull
  public final AppCompatTextView txtMsgAlways;

  @NonNull
  public final AppCompatTextView txtNavActivity;

  @NonNull
  public final AppCompatTextView txtNavHome;

  @NonNull
  public final AppCompatTextView txtNavProfile;

  @NonNull
  public final AppCompatTextView txtNavSecond;

  /**
   * Written only by the subclass's setViewModel; it stays null until a view model is set, and
   * getViewModel returns it as it is.
   */
  @Bindable
  protected DashboardViewModel mViewModel;

  /**
   * Receives views that the subclass has already found and cast. _localFieldCount tells the base
   * class how many observable local fields exist; the dashboard subclass passes 1, for the
   * navigation child binding.
   */
  protected DashboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, DrawerLayout drawerLayout, AppCompatImageView imgActivity,
      AppCompatImageView imgCloseAlwaysAlert, AppCompatImageView imgCloseUpdate,
      AppCompatImageView imgHome, AppCompatImageView imgLeftLine,
      AppCompatImageView imgLeftLineAlways, AppCompatImageView imgProfile,
      AppCompatImageView imgSecond, LinearLayoutCompat llActivity,
      LinearLayoutCompat llAlwaysAlert, LinearLayoutCompat llBottomMenu,
      LinearLayoutCompat llHome, LinearLayoutCompat llProfile, LinearLayoutCompat llUpdateAlert,
      NavigationViewBinding navContainer, NavigationView navView, RelativeLayout rlMainLayout,
      AppCompatTextView txtMaintenanceMsg, AppCompatTextView txtMsgAlways,
      AppCompatTextView txtNavActivity, AppCompatTextView txtNavHome,
      AppCompatTextView txtNavProfile, AppCompatTextView txtNavSecond) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.drawerLayout = drawerLayout;
    this.imgActivity = imgActivity;
    this.imgCloseAlwaysAlert = imgCloseAlwaysAlert;
    this.imgCloseUpdate = imgCloseUpdate;
    this.imgHome = imgHome;
    this.imgLeftLine = imgLeftLine;
    this.imgLeftLineAlways = imgLeftLineAlways;
    this.imgProfile = imgProfile;
    this.imgSecond = imgSecond;
    this.llActivity = llActivity;
    this.llAlwaysAlert = llAlwaysAlert;
    this.llBottomMenu = llBottomMenu;
    this.llHome = llHome;
    this.llProfile = llProfile;
    this.llUpdateAlert = llUpdateAlert;
    this.navContainer = navContainer;
    this.navView = navView;
    this.rlMainLayout = rlMainLayout;
    this.txtMaintenanceMsg = txtMaintenanceMsg;
    this.txtMsgAlways = txtMsgAlways;
    this.txtNavActivity = txtNavActivity;
    this.txtNavHome = txtNavHome;
    this.txtNavProfile = txtNavProfile;
    this.txtNavSecond = txtNavSecond;
  }

  /**
   * Abstract so that the concrete binding decides what, if anything, in the layout changes when
   * the view model is replaced.
   */
  public abstract void setViewModel(@Nullable DashboardViewModel viewModel);

  @Nullable
  public DashboardViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DashboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same as the four-argument overload with the default component. With attachToRoot false, the
    // root only gets the parent's layout params and the caller must add it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DashboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.dashboard and creates the binding through the given
    // component; the type argument only fixes the return type.
    return ViewDataBinding.<DashboardBinding>inflateInternal(inflater, R.layout.dashboard, root, attachToRoot, component);
  }

  @NonNull
  public static DashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DashboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and a false attach flag mean the root is inflated without parent layout params
    // and is left detached.
    return ViewDataBinding.<DashboardBinding>inflateInternal(inflater, R.layout.dashboard, null, false, component);
  }

  public static DashboardBinding bind(@NonNull View view) {
    // For a view already inflated from the dashboard layout; it uses the default component, like
    // the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DashboardBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves to ViewDataBinding's static bind(Object, View, int), whose result is typed as the
    // base class and so needs this cast.
    return (DashboardBinding)bind(component, view, R.layout.dashboard);
  }
}
