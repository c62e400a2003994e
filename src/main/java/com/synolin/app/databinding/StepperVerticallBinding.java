/*
 * Binds the stepper_verticall layout. inflate builds the tree, and bind resolves eight required
 * text views under the LinearLayoutCompat root and stores them with the root in an immutable
 * holder. bind checks the views in a fixed order and stops at the first one that is absent.
 * Callers therefore either get every field set or an exception naming one missing ID. The fields
 * are read directly afterwards instead of repeating lookups.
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

public final class StepperVerticallBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final AppCompatTextView txtEight;

    @NonNull
    public final AppCompatTextView txtFive;

    @NonNull
    public final AppCompatTextView txtFour;

    @NonNull
    public final AppCompatTextView txtOne;

    @NonNull
    public final AppCompatTextView txtSeven;

    @NonNull
    public final AppCompatTextView txtSix;

    @NonNull
    public final AppCompatTextView txtThree;

    @NonNull
    public final AppCompatTextView txtTwo;

    /**
     * Parameters follow the alphabetical order of the field names, not the numeric order one to
     * eight, so any call must match that order. All are non-null because bind checks each one
     * before construction.
     */
    private StepperVerticallBinding(@NonNull LinearLayoutCompat rootView, @NonNull AppCompatTextView txtEight,
            @NonNull AppCompatTextView txtFive, @NonNull AppCompatTextView txtFour, @NonNull AppCompatTextView txtOne,
            @NonNull AppCompatTextView txtSeven, @NonNull AppCompatTextView txtSix,
            @NonNull AppCompatTextView txtThree, @NonNull AppCompatTextView txtTwo) {
        this.rootView = rootView;
        this.txtEight = txtEight;
        this.txtFive = txtFive;
        this.txtFour = txtFour;
        this.txtOne = txtOne;
        this.txtSeven = txtSeven;
        this.txtSix = txtSix;
        this.txtThree = txtThree;
        this.txtTwo = txtTwo;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static StepperVerticallBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StepperVerticallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater never attaches here. When attachToParent is true the root is added with
        // addView, which needs a non-null parent, and the same root is bound either way.
        View root = inflater.inflate(R.layout.stepper_verticall, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StepperVerticallBinding bind(@NonNull View rootView) {
        int id;
        // id is overwritten before each lookup, so at a break it holds the ID that failed. The
        // order is txtEight, txtFive, txtFour, txtOne, txtSeven, txtSix, txtThree, txtTwo. If both
        // txtFour and txtTwo are missing, the exception names txtFour, because it is checked third
        // and the block exits there before txtTwo is tried.
        missingId: {
            id = R.id.txtEight;
            AppCompatTextView txtEight = ViewBindings.findChildViewById(rootView, id);
            if (txtEight == null) {
                break missingId;
            }

            id = R.id.txtFive;
            AppCompatTextView txtFive = ViewBindings.findChildViewById(rootView, id);
            if (txtFive == null) {
                break missingId;
            }

            id = R.id.txtFour;
            AppCompatTextView txtFour = ViewBindings.findChildViewById(rootView, id);
            if (txtFour == null) {
                break missingId;
            }

            id = R.id.txtOne;
            AppCompatTextView txtOne = ViewBindings.findChildViewById(rootView, id);
            if (txtOne == null) {
                break missingId;
            }

            id = R.id.txtSeven;
            AppCompatTextView txtSeven = ViewBindings.findChildViewById(rootView, id);
            if (txtSeven == null) {
                break missingId;
            }

            id = R.id.txtSix;
            AppCompatTextView txtSix = ViewBindings.findChildViewById(rootView, id);
            if (txtSix == null) {
                break missingId;
            }

            id = R.id.txtThree;
            AppCompatTextView txtThree = ViewBindings.findChildViewById(rootView, id);
            if (txtThree == null) {
                break missingId;
            }

            id = R.id.txtTwo;
            AppCompatTextView txtTwo = ViewBindings.findChildViewById(rootView, id);
            if (txtTwo == null) {
                break missingId;
            }

            // Reached only after all eight lookups succeed. The cast requires the root to be a
            // LinearLayoutCompat and throws ClassCastException otherwise.
            return new StepperVerticallBinding((LinearLayoutCompat) rootView, txtEight, txtFive, txtFour, txtOne,
                    txtSeven, txtSix, txtThree, txtTwo);
        }
        // Runs only after a break from the block. getResourceName converts the failing ID into its
        // resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
