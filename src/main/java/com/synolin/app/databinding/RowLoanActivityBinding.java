/*
 * Declares the typed view holder for the row_loan_activity layout under Android data binding.
 * Seven public final fields give direct access to the row's icon, container and text views. The
 * static inflate and bind factories never build the object themselves: they hand the layout ID to
 * ViewDataBinding, which inflates or wraps the views and returns the concrete subclass that fills
 * these fields. Overloads without a component argument forward to the ones that take
 * DataBindingUtil's default component.
 */
package com.synolin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.synolin.app.R;

/**
 * Abstract, so instances come only from the library's generated subclass; callers reach it through
 * inflate or bind.
 */
public abstract class RowLoanActivityBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imgLoanIcon;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat llItem;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView txtAmount;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView txtDate;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView txtDateLbl;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView txtLoanType;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView txtStatus;
    protected RowLoanActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.appcompat.widget.AppCompatImageView imgLoanIcon,
        androidx.appcompat.widget.LinearLayoutCompat llItem,
        androidx.appcompat.widget.AppCompatTextView txtAmount,
        androidx.appcompat.widget.AppCompatTextView txtDate,
        androidx.appcompat.widget.AppCompatTextView txtDateLbl,
        androidx.appcompat.widget.AppCompatTextView txtLoanType,
        androidx.appcompat.widget.AppCompatTextView txtStatus) {
        // The base class keeps the root view and the binding component, and the local field count
        // tells it how many observable fields to track.
        super(_bindingComponent, _root, _localFieldCount);
        this.imgLoanIcon = imgLoanIcon;
        this.llItem = llItem;
        this.txtAmount = txtAmount;
        this.txtDate = txtDate;
        this.txtDateLbl = txtDateLbl;
        this.txtLoanType = txtLoanType;
        this.txtStatus = txtStatus;
    }
    @NonNull
    public static RowLoanActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static RowLoanActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates row_loan_activity with root as parent, attaching only when
        // attachToRoot is true, and returns the binding created for that layout.
        return androidx.databinding.ViewDataBinding.<RowLoanActivityBinding>inflateInternal(inflater, R.layout.row_loan_activity, root, attachToRoot, component);
    }
    @NonNull
    public static RowLoanActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static RowLoanActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and no attaching, the row comes back detached and without layout
        // parameters from a container, so the caller must place it.
        return androidx.databinding.ViewDataBinding.<RowLoanActivityBinding>inflateInternal(inflater, R.layout.row_loan_activity, null, false, component);
    }
    public static RowLoanActivityBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RowLoanActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view that already exists instead of inflating a new one; the layout ID tells the
        // library which binding class to create for it.
        return (RowLoanActivityBinding)bind(component, view, R.layout.row_loan_activity);
    }
}
