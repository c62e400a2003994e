/*
 * Declares the typed view holder for the row_transaction data-binding layout, with six view fields
 * that subclasses fill through the protected constructor. Every static inflate and bind overload
 * passes R.layout.row_transaction into the ViewDataBinding helpers. Overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent() instead. The data-binding library picks the
 * concrete object from the layout ID, and the result is cast back to this type.
 */
package com.synolin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.synolin.app.R;

public abstract class RowTransactionBinding extends ViewDataBinding {
    @NonNull
    public final View divider;

    @NonNull
    public final AppCompatTextView txtAmount;

    @NonNull
    public final AppCompatTextView txtChequeNo;

    @NonNull
    public final AppCompatTextView txtDate;

    @NonNull
    public final AppCompatTextView txtInvoiceType;

    @NonNull
    public final AppCompatTextView txtStatus;

    /**
     * _localFieldCount tells ViewDataBinding how many observable fields to track. The views arrive
     * already resolved, so this constructor only stores them.
     */
    protected RowTransactionBinding(Object _bindingComponent, View _root, int _localFieldCount, View divider,
            AppCompatTextView txtAmount, AppCompatTextView txtChequeNo, AppCompatTextView txtDate,
            AppCompatTextView txtInvoiceType, AppCompatTextView txtStatus) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.txtAmount = txtAmount;
        this.txtChequeNo = txtChequeNo;
        this.txtDate = txtDate;
        this.txtInvoiceType = txtInvoiceType;
        this.txtStatus = txtStatus;
    }

    @NonNull
    public static RowTransactionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Delegates to the deprecated four-argument overload, so inflation with and without an
        // explicit component ends in the same inflateInternal call.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowTransactionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RowTransactionBinding>inflateInternal(inflater, R.layout.row_transaction, root,
                attachToRoot, component);
    }

    @NonNull
    public static RowTransactionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowTransactionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the row is not attached and gets no parent layout
        // params. The caller must add it to a container itself.
        return ViewDataBinding.<RowTransactionBinding>inflateInternal(inflater, R.layout.row_transaction, null,
                false, component);
    }

    @NonNull
    public static RowTransactionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RowTransactionBinding bind(@NonNull View view, @Nullable Object component) {
        // The view is expected to come from row_transaction; whatever binding the library returns
        // for it is cast to this class.
        return (RowTransactionBinding) bind(component, view, R.layout.row_transaction);
    }
}
