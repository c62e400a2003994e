/*
 * Holds only the root LinearLayoutCompat of the shimmer_loan_list layout. inflate builds the tree,
 * and bind wraps the root without looking up any child views.
 */
package com.synolin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.synolin.app.R;

public final class ShimmerLoanListBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    private ShimmerLoanListBinding(@NonNull LinearLayoutCompat rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ShimmerLoanListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShimmerLoanListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating without attaching and then calling addView keeps one path into bind. parent
        // must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.shimmer_loan_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ShimmerLoanListBinding bind(@NonNull View rootView) {
        // A null argument fails here with a NullPointerException. A root of another type fails at
        // the cast below with ClassCastException.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ShimmerLoanListBinding((LinearLayoutCompat) rootView);
    }
}
