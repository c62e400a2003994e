/*
 * Abstract data-binding holder for the shimmer_row_loan layout, which exposes no child view
 * fields. Each static inflate and bind overload reaches ViewDataBinding with
 * R.layout.shimmer_row_loan and casts the result to this type. When no component is given,
 * DataBindingUtil.getDefaultComponent() is used.
 */
package com.synolin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.synolin.app.R;

public abstract class ShimmerRowLoanBinding extends ViewDataBinding {
    /**
     * Only forwards to ViewDataBinding, since there are no view fields to store.
     */
    protected ShimmerRowLoanBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ShimmerRowLoanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Routes through the deprecated overload so both forms share one inflateInternal call.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ShimmerRowLoanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ShimmerRowLoanBinding>inflateInternal(inflater, R.layout.shimmer_row_loan, root,
                attachToRoot, component);
    }

    @NonNull
    public static ShimmerRowLoanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ShimmerRowLoanBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with false means the row is neither attached nor given parent layout
        // params.
        return ViewDataBinding.<ShimmerRowLoanBinding>inflateInternal(inflater, R.layout.shimmer_row_loan, null,
                false, component);
    }

    @NonNull
    public static ShimmerRowLoanBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ShimmerRowLoanBinding bind(@NonNull View view, @Nullable Object component) {
        // The view is expected to come from shimmer_row_loan; the binding the library returns for
        // it is cast to this class.
        return (ShimmerRowLoanBinding) bind(component, view, R.layout.shimmer_row_loan);
    }
}
