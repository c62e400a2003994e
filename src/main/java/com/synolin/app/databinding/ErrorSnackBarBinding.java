/*
 * Binds R.layout.error_snack_bar, whose root is a LinearLayoutCompat containing an
 * AppCompatTextView under the id snackBar_text. The inflate overloads create the tree and pass it
 * to bind. In bind, the root itself is exposed as llSnackBar, and only the text view needs a
 * lookup.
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

public final class ErrorSnackBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat llSnackBar;

  @NonNull
  public final AppCompatTextView snackBarText;

  /**
   * rootView and llSnackBar receive the same object from bind, so getRoot and llSnackBar are
   * interchangeable.
   */
  private ErrorSnackBarBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat llSnackBar, @NonNull AppCompatTextView snackBarText) {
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
  public static ErrorSnackBarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned root is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ErrorSnackBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params. A null parent with attachToParent set to true makes
    // addView throw NullPointerException.
    View root = inflater.inflate(R.layout.error_snack_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ErrorSnackBarBinding bind(@NonNull View rootView) {
    // The root view itself is the llSnackBar container.
    LinearLayoutCompat llSnackBar = (LinearLayoutCompat) rootView;

    int id;
    // There is only one lookup, so a break here always reports snackBar_text.
    missingId: {
      id = R.id.snackBar_text;
      AppCompatTextView snackBarText = ViewBindings.findChildViewById(rootView, id);
      if (snackBarText == null) {
        break missingId;
      }

      // Because the root was already cast above, a root of the wrong type fails with
      // ClassCastException before the lookup, not at this line.
      return new ErrorSnackBarBinding((LinearLayoutCompat) rootView, llSnackBar, snackBarText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
