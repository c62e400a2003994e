/*
 * Binds the views of R.layout.dialog_firebase_alert. The root is a LinearLayoutCompat that
 * contains two AppCompatImageView children, a nested LinearLayoutCompat and an AppCompatTextView.
 * The inflate overloads create the tree and then call bind. bind resolves the four children by id
 * and fails fast on the first one missing. The nested container llAlwaysAlert is a separate view
 * from the root, so the two can be styled or hidden independently.
 */
package com.synolin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synolin.app.R;

public final class DialogFirebaseAlertBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView imgCloseAlwaysAlert;

  @NonNull
  public final AppCompatImageView imgLeftLineAlways;

  @NonNull
  public final LinearLayoutCompat llAlwaysAlert;

  @NonNull
  public final AppCompatTextView txtMsgAlways;

  /**
   * Only bind calls this constructor, and only after every lookup has been checked, so no field
   * can end up null.
   */
  private DialogFirebaseAlertBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView imgCloseAlwaysAlert,
      @NonNull AppCompatImageView imgLeftLineAlways, @NonNull LinearLayoutCompat llAlwaysAlert,
      @NonNull AppCompatTextView txtMsgAlways) {
    this.rootView = rootView;
    this.imgCloseAlwaysAlert = imgCloseAlwaysAlert;
    this.imgLeftLineAlways = imgLeftLineAlways;
    this.llAlwaysAlert = llAlwaysAlert;
    this.txtMsgAlways = txtMsgAlways;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFirebaseAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated with no parent, so it has no container layout params and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFirebaseAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params; attaching happens below. A null parent
    // combined with attachToParent set to true makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.dialog_firebase_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFirebaseAlertBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing id is reported.
    int id;
    // Lookups run imgCloseAlwaysAlert, imgLeftLineAlways, llAlwaysAlert, then txtMsgAlways. A
    // break skips the return and leaves id set to the failing lookup. For example, a missing
    // imgLeftLineAlways stops the sequence at the second step, and the last two views are never
    // looked up.
    missingId: {
      id = R.id.imgCloseAlwaysAlert;
      AppCompatImageView imgCloseAlwaysAlert = ViewBindings.findChildViewById(rootView, id);
      if (imgCloseAlwaysAlert == null) {
        break missingId;
      }

      id = R.id.imgLeftLineAlways;
      AppCompatImageView imgLeftLineAlways = ViewBindings.findChildViewById(rootView, id);
      if (imgLeftLineAlways == null) {
        break missingId;
      }

      id = R.id.llAlwaysAlert;
      // The view found for this id is assigned as a LinearLayoutCompat, so a view of another type
      // under this id fails with ClassCastException, not with the missing-view exception.
      LinearLayoutCompat llAlwaysAlert = ViewBindings.findChildViewById(rootView, id);
      if (llAlwaysAlert == null) {
        break missingId;
      }

      id = R.id.txtMsgAlways;
      AppCompatTextView txtMsgAlways = ViewBindings.findChildViewById(rootView, id);
      if (txtMsgAlways == null) {
        break missingId;
      }

      // The root is cast to LinearLayoutCompat here, which requires the layout root to have that
      // type.
      return new DialogFirebaseAlertBinding((LinearLayoutCompat) rootView, imgCloseAlwaysAlert,
          imgLeftLineAlways, llAlwaysAlert, txtMsgAlways);
    }
    // getResourceName gives the full resource name of the failing id, which makes the exception
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
