/*
 * Holds the views of one row_daily_schedule row that code reaches by id, plus the static factories
 * that create a binding for that layout. The constructor takes the views from the subclass and
 * stores them in final fields; this class declares no variables, so the views are its only state.
 * Each factory overload without a component argument forwards to its twin with DataBindingUtil's
 * default component. That twin calls inflateInternal or the inherited bind, which builds the
 * concrete subclass for row_daily_schedule and returns it as this type.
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

import com.synolin.app.R;

/**
 * Base binding for row_daily_schedule: one daily EMI row with its status chips and the
 * expandable detail part.
 */
public abstract class RowDailyScheduleBinding extends ViewDataBinding {
  @NonNull
  public final View bottomDivider;

  @NonNull
  public final AppCompatImageView imgArrow;

  @NonNull
  public final LinearLayoutCompat llDetailView;

  @NonNull
  public final LinearLayoutCompat llParent;

  @NonNull
  public final AppCompatTextView txtDueDate;

  @NonNull
  public final AppCompatTextView txtForecloseStatus;

  @NonNull
  public final AppCompatTextView txtInterestPaid;

  @NonNull
  public final AppCompatTextView txtInvoiceType;

  @NonNull
  public final AppCompatTextView txtMonthlyEMI;

  @NonNull
  public final AppCompatTextView txtPayNow;

  @NonNull
  public final AppCompatTextView txtPrincipalPaid;

  @NonNull
  public final AppCompatTextView txtRemainingAmount;

  @NonNull
  public final AppCompatTextView txtStatus;

  /**
   * Parameters follow the field order, and nine of them are AppCompatTextView, so the subclass
   * must pass each view at its matching position; two swapped text views would compile and
   * silently show data in the wrong place.
   */
  protected RowDailyScheduleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomDivider, AppCompatImageView imgArrow, LinearLayoutCompat llDetailView,
      LinearLayoutCompat llParent, AppCompatTextView txtDueDate,
      AppCompatTextView txtForecloseStatus, AppCompatTextView txtInterestPaid,
      AppCompatTextView txtInvoiceType, AppCompatTextView txtMonthlyEMI,
      AppCompatTextView txtPayNow, AppCompatTextView txtPrincipalPaid,
      AppCompatTextView txtRemainingAmount, AppCompatTextView txtStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomDivider = bottomDivider;
    this.imgArrow = imgArrow;
    this.llDetailView = llDetailView;
    this.llParent = llParent;
    this.txtDueDate = txtDueDate;
    this.txtForecloseStatus = txtForecloseStatus;
    this.txtInterestPaid = txtInterestPaid;
    this.txtInvoiceType = txtInvoiceType;
    this.txtMonthlyEMI = txtMonthlyEMI;
    this.txtPayNow = txtPayNow;
    this.txtPrincipalPaid = txtPrincipalPaid;
    this.txtRemainingAmount = txtRemainingAmount;
    this.txtStatus = txtStatus;
  }

  @NonNull
  public static RowDailyScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the parent with attachToRoot false gives the row layout params from that parent
    // without adding it, so the caller stays in charge of attaching it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowDailyScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowDailyScheduleBinding>inflateInternal(inflater, R.layout.row_daily_schedule, root, attachToRoot, component);
  }

  @NonNull
  public static RowDailyScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowDailyScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the row gets no layout params from a container.
    return ViewDataBinding.<RowDailyScheduleBinding>inflateInternal(inflater, R.layout.row_daily_schedule, null, false, component);
  }

  public static RowDailyScheduleBinding bind(@NonNull View view) {
    // Falls back to the default component, which may be null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowDailyScheduleBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated row_daily_schedule layout; the result is cast to this type.
    return (RowDailyScheduleBinding)bind(component, view, R.layout.row_daily_schedule);
  }
}
