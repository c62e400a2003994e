/*
 * Binds the snack_bar layout by wrapping its root LinearLayoutCompat and one required text view
 * found by ID. inflate produces the root and hands it to bind, so both entry points end in the
 * same lookup and the same missing-view error.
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

public final class SnackBarBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final LinearLayoutCompat llSnackBar;

    @NonNull
    public final AppCompatTextView snackBarText;

    private SnackBarBinding(@NonNull LinearLayoutCompat rootView, @NonNull LinearLayoutCompat llSnackBar,
            @NonNull AppCompatTextView snackBarText) {
        this.rootView = rootView;
        this.llSnackBar = llSnackBar;
        this.snackBarText = snackBarText;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static SnackBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SnackBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent only supplies layout params here. When attachToParent is true it must be non-null
        // for addView.
        View root = inflater.inflate(R.layout.snack_bar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SnackBarBinding bind(@NonNull View rootView) {
        // llSnackBar is the root itself, not a child lookup, so rootView and llSnackBar refer to
        // the same object. A root of another type fails at this cast.
        LinearLayoutCompat llSnackBar = (LinearLayoutCompat) rootView;

        int id = R.id.snackBar_text;
        // With a single required view, a plain if takes the place of a labeled block. A missing
        // snackBar_text is reported by its resource name through getResourceName.
        AppCompatTextView snackBarText = ViewBindings.findChildViewById(rootView, id);
        if (snackBarText == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        return new SnackBarBinding((LinearLayoutCompat) rootView, llSnackBar, snackBarText);
    }
}
