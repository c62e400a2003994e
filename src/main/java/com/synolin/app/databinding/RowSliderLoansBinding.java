/*
 * Wraps the row_slider_loans layout. inflate builds the view tree, then bind looks up four
 * required text views by ID under the root and keeps them, with the root, in one immutable holder.
 * Callers reach the views through the public final fields and getRoot, so no further lookups are
 * needed. If any of the four views is absent, bind throws before an object exists, so a holder
 * never has a null field.
 */
package com.synolin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synolin.app.R;

public final class RowSliderLoansBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final AppCompatTextView loadDate;

    @NonNull
    public final AppCompatTextView txtAmount;

    @NonNull
    public final AppCompatTextView txtLoanNumber;

    @NonNull
    public final AppCompatTextView txtStatus;

    private RowSliderLoansBinding(@NonNull FrameLayout rootView, @NonNull AppCompatTextView loadDate,
            @NonNull AppCompatTextView txtAmount, @NonNull AppCompatTextView txtLoanNumber,
            @NonNull AppCompatTextView txtStatus) {
        this.rootView = rootView;
        this.loadDate = loadDate;
        this.txtAmount = txtAmount;
        this.txtLoanNumber = txtLoanNumber;
        this.txtStatus = txtStatus;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RowSliderLoansBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowSliderLoansBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater is told not to attach, so parent only supplies layout params. Attaching
        // happens through addView below, and bind sees the same root either way. When
        // attachToParent is true, parent must be non-null or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.row_slider_loans, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowSliderLoansBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets each failed lookup jump to one shared error path. id holds the ID
        // of the last lookup tried, so the message names the first missing view in the order
        // loadDate, txtAmount, txtLoanNumber, txtStatus.
        missingId: {
            id = R.id.loadDate;
            AppCompatTextView loadDate = ViewBindings.findChildViewById(rootView, id);
            if (loadDate == null) {
                break missingId;
            }

            id = R.id.txtAmount;
            AppCompatTextView txtAmount = ViewBindings.findChildViewById(rootView, id);
            if (txtAmount == null) {
                break missingId;
            }

            id = R.id.txtLoanNumber;
            AppCompatTextView txtLoanNumber = ViewBindings.findChildViewById(rootView, id);
            if (txtLoanNumber == null) {
                break missingId;
            }

            id = R.id.txtStatus;
            AppCompatTextView txtStatus = ViewBindings.findChildViewById(rootView, id);
            if (txtStatus == null) {
                break missingId;
            }

            // Reached only when all four lookups succeeded. The cast requires the layout root to
            // be a FrameLayout and throws ClassCastException otherwise.
            return new RowSliderLoansBinding((FrameLayout) rootView, loadDate, txtAmount, txtLoanNumber, txtStatus);
        }
        // getResourceName turns the int ID into its resource name, so a missing txtStatus is
        // reported by that name rather than by a raw number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
