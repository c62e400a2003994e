/*
 * Holds the three text views of the generic_signle_action_dialog layout (message, OK and close
 * title) next to its LinearLayoutCompat root. Both inflate overloads build the view tree and go
 * through bind. bind looks each child up and either returns a binding with all three or throws
 * naming the first one missing.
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

public final class GenericSignleActionDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView txtMsg;

  @NonNull
  public final AppCompatTextView txtOk;

  @NonNull
  public final AppCompatTextView txtTitleClose;

  private GenericSignleActionDialogBinding(@NonNull LinearLayoutCompat rootView,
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
  public static GenericSignleActionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GenericSignleActionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // the parent. Attaching is done by hand below, and bind still receives that root.
    View root = inflater.inflate(R.layout.generic_signle_action_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GenericSignleActionDialogBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump past the return; id then still holds the id
    // that was being searched for.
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

      // The root is cast without a check, so a root that is not a LinearLayoutCompat throws
      // ClassCastException here.
      return new GenericSignleActionDialogBinding((LinearLayoutCompat) rootView, txtMsg, txtOk,
          txtTitleClose);
    }
    // The message uses the id's full resource name in package:type/entry form, not the bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
