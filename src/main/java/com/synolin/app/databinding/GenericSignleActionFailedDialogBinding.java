/*
 * Gives typed access to the message, OK and close-title text views in the
 * generic_signle_action_failed_dialog layout, plus its LinearLayoutCompat root. Both inflate
 * overloads end in bind, which resolves the three children in a fixed order. If one is absent,
 * bind fails at once with a NullPointerException instead of returning a partly filled binding.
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

public final class GenericSignleActionFailedDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView txtMsg;

  @NonNull
  public final AppCompatTextView txtOk;

  @NonNull
  public final AppCompatTextView txtTitleClose;

  private GenericSignleActionFailedDialogBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView txtMsg, @NonNull AppCompatTextView txtOk,
      @NonNull AppCompatTextView txtTitleClose) {
    this.rootView = rootView;
    this.txtMsg = txtMsg;
    this.txtOk = txtOk;
    this.txtTitleClose = txtTitleClose;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static GenericSignleActionFailedDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GenericSignleActionFailedDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the layout root; the optional attach
    // follows as a separate addView.
    View root = inflater.inflate(R.layout.generic_signle_action_failed_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GenericSignleActionFailedDialogBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order txtMsg, txtOk, txtTitleClose. The first null breaks out, so only
    // that id is reported even if later ones are missing too.
    missingId: {
      id = R.id.txtMsg;
      AppCompatTextView txtMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtMsg == null) {
        break missingId;
      }

      id = R.id.txtOk;
      AppCompatTextView txtOk = ViewBindings.findChildViewById(rootView, id);
      if (txtOk == null) {
        break missingId;
      }

      id = R.id.txtTitleClose;
      AppCompatTextView txtTitleClose = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleClose == null) {
        break missingId;
      }

      return new GenericSignleActionFailedDialogBinding((LinearLayoutCompat) rootView, txtMsg, txtOk,
          txtTitleClose);
    }
    // getResourceName turns the numeric id into a readable package:type/entry name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
