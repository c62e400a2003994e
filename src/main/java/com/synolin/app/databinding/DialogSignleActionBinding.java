/*
 * Binds R.layout.dialog_signle_action, whose root is a LinearLayoutCompat holding three
 * AppCompatTextView children: txtLogout, txtMsg and txtTitleClose. Callers get a binding from
 * inflate, which creates the tree and delegates, or from bind on an existing view. bind resolves
 * each child in turn and returns a binding only when all three are present, so every public field
 * is non-null afterwards.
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

public final class DialogSignleActionBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView txtLogout;

  @NonNull
  public final AppCompatTextView txtMsg;

  @NonNull
  public final AppCompatTextView txtTitleClose;

  /**
   * The constructor is called only from bind, after each lookup has been checked, so it trusts its
   * arguments and does not check them again.
   */
  private DialogSignleActionBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView txtLogout, @NonNull AppCompatTextView txtMsg,
      @NonNull AppCompatTextView txtTitleClose) {
    this.rootView = rootView;
    this.txtLogout = txtLogout;
    this.txtMsg = txtMsg;
    this.txtTitleClose = txtTitleClose;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSignleActionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root is detached and has no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSignleActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params; attaching is done explicitly below. With attachToParent
    // set to true, a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.dialog_signle_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSignleActionBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing id is reported.
    int id;
    // The order is txtLogout, txtMsg, then txtTitleClose, and a break jumps straight to the throw.
    // If txtMsg is missing, txtLogout has already been found, txtTitleClose is skipped, and the
    // message names txtMsg.
    missingId: {
      id = R.id.txtLogout;
      AppCompatTextView txtLogout = ViewBindings.findChildViewById(rootView, id);
      if (txtLogout == null) {
        break missingId;
      }

      id = R.id.txtMsg;
      AppCompatTextView txtMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtMsg == null) {
        break missingId;
      }

      id = R.id.txtTitleClose;
      AppCompatTextView txtTitleClose = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleClose == null) {
        break missingId;
      }

      // A root that is not a LinearLayoutCompat fails this cast with ClassCastException.
      return new DialogSignleActionBinding((LinearLayoutCompat) rootView, txtLogout, txtMsg,
          txtTitleClose);
    }
    // getResourceName turns the failing numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
