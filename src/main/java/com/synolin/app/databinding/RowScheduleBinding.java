/*
 * Declares the data binding view holder for the row_schedule layout: fourteen public final fields
 * cover a divider view, an arrow image, three LinearLayoutCompat containers and nine text views.
 * The layout's root is not one of these fields; getRoot from the base class returns it. The static
 * factories delegate to ViewDataBinding with the row_schedule layout ID, and the forms without a
 * component argument fill in DataBindingUtil's default component.
 */
package com.synolin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.synolin.app.R;

/**
 * Abstract; the library's generated subclass supplies the views through the protected constructor.
 */
public abstract class RowScheduleBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Typed as plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View bottomDivider;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imgArrow;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat llDetailView;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat llParent;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat llStatus;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView txtDueDate;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView txtInterestPaid;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView txtInvoiceType;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView txtMonthlyEMI;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView txtPayNow;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView txtPrincipalPaid;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView txtRemainingAmount;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView txtRemainingEMI;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView txtStatus;
    /**
     * Parameters run in alphabetical field order, and the subclass's casts from its bindings array
     * must follow the same order.
     */
    protected RowScheduleBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View bottomDivider,
        androidx.appcompat.widget.AppCompatImageView imgArrow,
        androidx.appcompat.widget.LinearLayoutCompat llDetailView,
        androidx.appcompat.widget.LinearLayoutCompat llParent,
        androidx.appcompat.widget.LinearLayoutCompat llStatus,
        androidx.appcompat.widget.AppCompatTextView txtDueDate,
        androidx.appcompat.widget.AppCompatTextView txtInterestPaid,
        androidx.appcompat.widget.AppCompatTextView txtInvoiceType,
        androidx.appcompat.widget.AppCompatTextView txtMonthlyEMI,
        androidx.appcompat.widget.AppCompatTextView txtPayNow,
        androidx.appcompat.widget.AppCompatTextView txtPrincipalPaid,
        androidx.appcompat.widget.AppCompatTextView txtRemainingAmount,
        androidx.appcompat.widget.AppCompatTextView txtRemainingEMI,
        androidx.appcompat.widget.AppCompatTextView txtStatus) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomDivider = bottomDivider;
        this.imgArrow = imgArrow;
        this.llDetailView = llDetailView;
        this.llParent = llParent;
        this.llStatus = llStatus;
        this.txtDueDate = txtDueDate;
        this.txtInterestPaid = txtInterestPaid;
        this.txtInvoiceType = txtInvoiceType;
        this.txtMonthlyEMI = txtMonthlyEMI;
        this.txtPayNow = txtPayNow;
        this.txtPrincipalPaid = txtPrincipalPaid;
        this.txtRemainingAmount = txtRemainingAmount;
        this.txtRemainingEMI = txtRemainingEMI;
        this.txtStatus = txtStatus;
    }

    @NonNull
    public static RowScheduleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is whatever was last set through
        // DataBindingUtil.setDefaultComponent, or null.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static RowScheduleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates row_schedule with root as parent, attaching only if attachToRoot is true; when
        // creating a RecyclerView holder, pass false and let the list attach the row.
        return androidx.databinding.ViewDataBinding.<RowScheduleBinding>inflateInternal(inflater, R.layout.row_schedule, root, attachToRoot, component);
    }
    @NonNull
    public static RowScheduleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static RowScheduleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Returns a detached row with no layout parameters from a parent.
        return androidx.databinding.ViewDataBinding.<RowScheduleBinding>inflateInternal(inflater, R.layout.row_schedule, null, false, component);
    }
    public static RowScheduleBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RowScheduleBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an existing row_schedule view in its binding instead of inflating a new one.
        return (RowScheduleBinding)bind(component, view, R.layout.row_schedule);
    }
}
