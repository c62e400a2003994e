/*
 * Binds the stepper_view layout. bind finds two required text views, txtOne then txtTwo, under the
 * LinearLayoutCompat root and keeps them with the root in one immutable holder. inflate builds the
 * view tree and passes it to bind.
 */
package com.synolin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synolin.app.R;

public final class StepperViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final AppCompatTextView txtOne;

    @NonNull
    public final AppCompatTextView txtTwo;

    private StepperViewBinding(@NonNull LinearLayoutCompat rootView, @NonNull AppCompatTextView txtOne,
            @NonNull AppCompatTextView txtTwo) {
        this.rootView = rootView;
        this.txtOne = txtOne;
        this.txtTwo = txtTwo;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static StepperViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StepperViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater never attaches directly. When attachToParent is true the root is added with
        // addView, which needs a non-null parent, and the same root is bound either way.
        View root = inflater.inflate(R.layout.stepper_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StepperViewBinding bind(@NonNull View rootView) {
        int id;
        // If txtOne is missing, the block exits with id set to txtOne and txtTwo is never looked
        // up. If only txtTwo is missing, id holds txtTwo's ID.
        missingId: {
            id = R.id.txtOne;
            AppCompatTextView txtOne = ViewBindings.findChildViewById(rootView, id);
            if (txtOne == null) {
                break missingId;
            }

            id = R.id.txtTwo;
            AppCompatTextView txtTwo = ViewBindings.findChildViewById(rootView, id);
            if (txtTwo == null) {
                break missingId;
            }

            // Both views were found. The root is cast to LinearLayoutCompat, which throws
            // ClassCastException for a root of another type.
            return new StepperViewBinding((LinearLayoutCompat) rootView, txtOne, txtTwo);
        }
        // getResourceName turns the failing int ID into its resource name, so the message
        // identifies the view instead of a raw number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
