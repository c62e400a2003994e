/*
 * Declares the typed view fields and two bindable variables, a login flag and a HomeViewModel, for
 * the helper layout, plus the static entry points that create a binding for it. Every inflate and
 * bind overload ends in the data binding library, which inflates R.layout.helper or binds an
 * existing view and returns the concrete subclass. HelperBindingImpl fills the fields from its
 * view slots and implements the setters; for the view model, the setter also schedules a rebind.
 * The getters return the backing fields directly, so they reflect the last setter call, or null
 * before any call.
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

public abstract class HelperBinding extends ViewDataBinding {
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
   * Backing field for isLogin; it stays null until setIsLogin is called.
   */
  @Bindable
  protected Boolean mIsLogin;

  /**
   * Backing field for the view model that the layout expressions read; HelperBindingImpl's setter
   * marks it dirty and requests a rebind.
   */
  @Bindable
  protected HomeViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks; HelperBindingImpl
   * passes 2, one for each LiveData it watches. Each view argument is stored unchanged in the
   * final field of the same name.
   */
  protected HelperBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull LinearLayoutCompat dotsLayout, @NonNull AppCompatImageView imgDrawer,
      @NonNull ShapeableImageView imgProfile, @NonNull LinearLayoutCompat llActionBar,
      @NonNull LinearLayoutCompat llCibilView, @NonNull LinearLayoutCompat llDaily,
      @NonNull LinearLayoutCompat llLAP, @NonNull LinearLayoutCompat llLoanList,
      @NonNull LinearLayoutCompat llMSME, @NonNull LinearLayoutCompat llMicro,
      @NonNull LinearLayoutCompat llPersonal, @NonNull ConstraintLayout main,
      @NonNull AppCompatTextView txtCIBILLabel, @NonNull AppCompatTextView txtCheckCibil,
      @NonNull AppCompatTextView txtCibilDetail, @NonNull AppCompatTextView txtNextReport,
      @NonNull AppCompatTextView txtNotLoanMsg, @NonNull AppCompatTextView txtViewAllLoans,
      @NonNull ViewPager2 viewPager) {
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

  public abstract void setIsLogin(@Nullable Boolean isLogin);

  @Nullable
  public Boolean getIsLogin() {
    return mIsLogin;
  }

  public abstract void setViewModel(@Nullable HomeViewModel viewModel);

  @Nullable
  public HomeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static HelperBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the library's default binding component and delegates to the overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HelperBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.helper under root, attaching it only when attachToRoot is true, and
    // returns the binding the library creates for that layout, cast to HelperBinding.
    return ViewDataBinding.<HelperBinding>inflateInternal(inflater, R.layout.helper, root, attachToRoot, component);
  }

  @NonNull
  public static HelperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HelperBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as above but with no parent, so the inflated root is detached and gets no layout params
    // from a container.
    return ViewDataBinding.<HelperBinding>inflateInternal(inflater, R.layout.helper, null, false, component);
  }

  @NonNull
  public static HelperBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from the helper layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HelperBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind creates the binding for the given layout id; the cast holds
    // because the id requested is R.layout.helper.
    return (HelperBinding)bind(component, view, R.layout.helper);
  }
}
