/*
 * Abstract holder for the fragment_home_old layout. It keeps final references to its views,
 * including the action bar, the CIBIL section, the loan list, the slider and the apply tiles. It
 * declares two bindable variables, isLogin and a HomeViewModel, each with an abstract setter and a
 * getter. The static factories inflate the layout or bind an existing view and return the result
 * typed as this base class.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.imageview.ShapeableImageView;
import com.synolin.app.R;
import com.synolin.app.viewModel.dashboard.HomeViewModel;

/**
 * Base binding for fragment_home_old (same views as helper), with the isLogin and HomeViewModel
 * variables.
 */
public abstract class FragmentHomeOldBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat dotsLayout;

  @NonNull
  public final AppCompatImageView imgDrawer;

  @NonNull
  public final ShapeableImageView imgProfile;

  @NonNull
  public final LinearLayoutCompat llActionBar;

  @NonNull
  public final LinearLayoutCompat llCibilView;

  @NonNull
  public final LinearLayoutCompat llDaily;

  @NonNull
  public final LinearLayoutCompat llLAP;

  @NonNull
  public final LinearLayoutCompat llLoanList;

  @NonNull
  public final LinearLayoutCompat llMSME;

  @NonNull
  public final LinearLayoutCompat llMicro;

  @NonNull
  public final LinearLayoutCompat llPersonal;

  /**
   * The layout's ConstraintLayout with the id main, passed in like the other views.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final AppCompatTextView txtCIBILLabel;

  @NonNull
  public final AppCompatTextView txtCheckCibil;

  @NonNull
  public final AppCompatTextView txtCibilDetail;

  @NonNull
  public final AppCompatTextView txtNextReport;

  @NonNull
  public final AppCompatTextView txtNotLoanMsg;

  @NonNull
  public final AppCompatTextView txtViewAllLoans;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * A boxed Boolean, so it can be null as well as true or false; callers reading it must allow for
   * null.
   */
  @Bindable
  protected Boolean mIsLogin;

  /**
   * Stays null until setViewModel is called.
   */
  @Bindable
  protected HomeViewModel mViewModel;

  /**
   * The view parameters are in alphabetical order of their ids, not layout order, and the subclass
   * passes its slots to match.
   */
  protected FragmentHomeOldBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat dotsLayout, AppCompatImageView imgDrawer, ShapeableImageView imgProfile,
      LinearLayoutCompat llActionBar, LinearLayoutCompat llCibilView, LinearLayoutCompat llDaily,
      LinearLayoutCompat llLAP, LinearLayoutCompat llLoanList, LinearLayoutCompat llMSME,
      LinearLayoutCompat llMicro, LinearLayoutCompat llPersonal, ConstraintLayout main,
      AppCompatTextView txtCIBILLabel, AppCompatTextView txtCheckCibil,
      AppCompatTextView txtCibilDetail, AppCompatTextView txtNextReport,
      AppCompatTextView txtNotLoanMsg, AppCompatTextView txtViewAllLoans, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dotsLayout = dotsLayout;
    this.imgDrawer = imgDrawer;
    this.imgProfile = imgProfile;
    this.llActionBar = llActionBar;
    this.llCibilView = llCibilView;
    this.llDaily = llDaily;
    this.llLAP = llLAP;
    this.llLoanList = llLoanList;
    this.llMSME = llMSME;
    this.llMicro = llMicro;
    this.llPersonal = llPersonal;
    this.main = main;
    this.txtCIBILLabel = txtCIBILLabel;
    this.txtCheckCibil = txtCheckCibil;
    this.txtCibilDetail = txtCibilDetail;
    this.txtNextReport = txtNextReport;
    this.txtNotLoanMsg = txtNotLoanMsg;
    this.txtViewAllLoans = txtViewAllLoans;
    this.viewPager = viewPager;
  }

  /**
   * The subclass stores the value and schedules a rebind.
   */
  public abstract void setIsLogin(@Nullable Boolean isLogin);

  @Nullable
  public Boolean getIsLogin() {
    // Returns the last value set, which may be null.
    return mIsLogin;
  }

  /**
   * The subclass stores the model and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable HomeViewModel viewModel);

  @Nullable
  public HomeViewModel getViewModel() {
    // Returns the last model set, or null.
    return mViewModel;
  }

  @NonNull
  public static FragmentHomeOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component set as the default through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_home_old into root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<FragmentHomeOldBinding>inflateInternal(inflater, R.layout.fragment_home_old, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeOldBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attach is false, so the caller adds the view itself.
    return ViewDataBinding.<FragmentHomeOldBinding>inflateInternal(inflater, R.layout.fragment_home_old, null, false, component);
  }

  public static FragmentHomeOldBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeOldBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_home_old layout; the result is cast to this type.
    return (FragmentHomeOldBinding)bind(component, view, R.layout.fragment_home_old);
  }
}
