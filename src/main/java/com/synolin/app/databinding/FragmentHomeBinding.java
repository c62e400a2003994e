/*
 * Abstract holder for fragment_home. It keeps a final reference to each view and to the bindable
 * HomeViewModel. The static factories inflate the layout or bind an existing view and return the
 * result typed as this base class. The concrete subclass sets mViewModel in setViewModel, and
 * getViewModel reads it back.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.imageview.ShapeableImageView;
import com.synolin.app.R;
import com.synolin.app.custom.SpeedometerView;
import com.synolin.app.viewModel.dashboard.HomeViewModel;

/**
 * Base binding for fragment_home: the action bar, the CIBIL gauge and its links, the loan
 * slider and the apply tiles, plus the HomeViewModel variable.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat dotsLayout;

  @NonNull
  public final AppCompatImageView imgDrawer;

  @NonNull
  public final ShapeableImageView imgProfile;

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

  @NonNull
  public final SpeedometerView speedometer;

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
   * Protected so that the subclass can assign it in setViewModel; it stays null until a view model
   * is set.
   */
  @Bindable
  protected HomeViewModel mViewModel;

  /**
   * The view parameters are in alphabetical order of their ids, and the subclass passes slots to
   * match that order, not the order of the slot indexes.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat dotsLayout, AppCompatImageView imgDrawer, ShapeableImageView imgProfile,
      LinearLayoutCompat llDaily, LinearLayoutCompat llLAP, LinearLayoutCompat llLoanList,
      LinearLayoutCompat llMSME, LinearLayoutCompat llMicro, LinearLayoutCompat llPersonal,
      SpeedometerView speedometer, AppCompatTextView txtCheckCibil,
      AppCompatTextView txtCibilDetail, AppCompatTextView txtNextReport,
      AppCompatTextView txtNotLoanMsg, AppCompatTextView txtViewAllLoans, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dotsLayout = dotsLayout;
    this.imgDrawer = imgDrawer;
    this.imgProfile = imgProfile;
    this.llDaily = llDaily;
    this.llLAP = llLAP;
    this.llLoanList = llLoanList;
    this.llMSME = llMSME;
    this.llMicro = llMicro;
    this.llPersonal = llPersonal;
    this.speedometer = speedometer;
    this.txtCheckCibil = txtCheckCibil;
    this.txtCibilDetail = txtCibilDetail;
    this.txtNextReport = txtNextReport;
    this.txtNotLoanMsg = txtNotLoanMsg;
    this.txtViewAllLoans = txtViewAllLoans;
    this.viewPager = viewPager;
  }

  /**
   * The implementation stores the model, marks the bound text dirty and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable HomeViewModel viewModel);

  @Nullable
  public HomeViewModel getViewModel() {
    // Returns whatever was last set, or null if nothing has been set.
    return mViewModel;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component set as the default through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_home into root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller adds the view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_home layout; the result is cast to this type.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
