/*
 * Exposes the views of the consumer loan layout as final fields and carries one bindable variable,
 * a ConsumerLoanViewModel, whose setter the concrete subclass supplies. Callers get an instance
 * from the static factories, which all pass R.layout.activity_consumer_loan to the base library so
 * the subclass for that layout is built, and then call setViewModel. The subclass responds by
 * observing the model's LiveData and writing their values into some of these views, while
 * getViewModel returns whatever model was last set. Views such as the tab layout, container and
 * action rows are only held here for the hosting code to use.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;
import com.synolin.app.R;
import com.synolin.app.viewModel.loanDetail.ConsumerLoanViewModel;

public abstract class ActivityConsumerLoanBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout consumerLoanContainer;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final ShapeableImageView imgProfile;

  @NonNull
  public final LinearLayoutCompat llActionBar;

  @NonNull
  public final LinearLayoutCompat llForceClose;

  @NonNull
  public final LinearLayoutCompat llForceCloseData;

  @NonNull
  public final LinearLayoutCompat llPayEmi;

  @NonNull
  public final LinearLayoutCompat llStatement;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final AppCompatTextView principalAmount;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final AppCompatTextView txtLoanCompletedMsg;

  @NonNull
  public final AppCompatTextView txtStatus;

  @Bindable
  protected ConsumerLoanViewModel mViewModel;

  /**
   * The subclass passes the number of LiveData fields it observes as _localFieldCount, which sizes
   * the base class's listener slots; this layout's implementation passes 4.
   */
  protected ActivityConsumerLoanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout consumerLoanContainer, AppCompatImageView imgBack, ShapeableImageView imgProfile,
      LinearLayoutCompat llActionBar, LinearLayoutCompat llForceClose,
      LinearLayoutCompat llForceCloseData, LinearLayoutCompat llPayEmi,
      LinearLayoutCompat llStatement, ConstraintLayout main, AppCompatTextView principalAmount,
      TabLayout tabLayout, AppCompatTextView txtLoanCompletedMsg, AppCompatTextView txtStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.consumerLoanContainer = consumerLoanContainer;
    this.imgBack = imgBack;
    this.imgProfile = imgProfile;
    this.llActionBar = llActionBar;
    this.llForceClose = llForceClose;
    this.llForceCloseData = llForceCloseData;
    this.llPayEmi = llPayEmi;
    this.llStatement = llStatement;
    this.main = main;
    this.principalAmount = principalAmount;
    this.tabLayout = tabLayout;
    this.txtLoanCompletedMsg = txtLoanCompletedMsg;
    this.txtStatus = txtStatus;
  }

  /**
   * Implementations store the model and schedule a rebind; passing null makes the next pass write
   * null text into every bound view.
   */
  public abstract void setViewModel(@Nullable ConsumerLoanViewModel viewModel);

  @Nullable
  public ConsumerLoanViewModel getViewModel() {
    // Null until setViewModel has been called.
    return mViewModel;
  }

  @NonNull
  public static ActivityConsumerLoanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the library-wide default component, null unless the app set one through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityConsumerLoanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params and the inflated tree is not
    // added to it.
    return ViewDataBinding.<ActivityConsumerLoanBinding>inflateInternal(inflater, R.layout.activity_consumer_loan, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityConsumerLoanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityConsumerLoanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no parent layout params at this point.
    return ViewDataBinding.<ActivityConsumerLoanBinding>inflateInternal(inflater, R.layout.activity_consumer_loan, null, false, component);
  }

  public static ActivityConsumerLoanBinding bind(@NonNull View view) {
    // Wraps a view already inflated from activity_consumer_loan, without inflating it again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityConsumerLoanBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from this layout, since the base bind picks the
    // binding class by layout id.
    return (ActivityConsumerLoanBinding)bind(component, view, R.layout.activity_consumer_loan);
  }
}
