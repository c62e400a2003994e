/*
 * Binds the views of a dialog layout that holds a message, a title/close text and positive and
 * negative action texts, keeping them as typed final fields. Callers either inflate the layout or
 * pass an existing root to bind. bind looks up all four text views by id and fails with a
 * NullPointerException naming the first one that is absent. Every inflate path ends in bind.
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

public final class GenericTwoActionDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView txtMsg;

  @NonNull
  public final AppCompatTextView txtNegative;

  @NonNull
  public final AppCompatTextView txtPositive;

  @NonNull
  public final AppCompatTextView txtTitleClose;

  private GenericTwoActionDialogBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView txtMsg, @NonNull AppCompatTextView txtNegative,
      @NonNull AppCompatTextView txtPositive, @NonNull AppCompatTextView txtTitleClose) {
    this.rootView = rootView;
    this.txtMsg = txtMsg;
    this.txtNegative = txtNegative;
    this.txtPositive = txtPositive;
    this.txtTitleClose = txtTitleClose;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is left
   * detached.
   */
  @NonNull
  public static GenericTwoActionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GenericTwoActionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attaching, so the parent only supplies layout params
    // and the view is added by hand below; when attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.generic_two_action_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GenericTwoActionDialogBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump past the constructor to the error path.
    // Lookups run in the order txtMsg, txtNegative, txtPositive, txtTitleClose, so if txtNegative
    // is absent the error names txtNegative's resource even when later views are also missing.
    missingId: {
      id = R.id.txtMsg;
      AppCompatTextView txtMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtMsg == null) {
        break missingId;
      }

      id = R.id.txtNegative;
      AppCompatTextView txtNegative = ViewBindings.findChildViewById(rootView, id);
      if (txtNegative == null) {
        break missingId;
      }

      id = R.id.txtPositive;
      AppCompatTextView txtPositive = ViewBindings.findChildViewById(rootView, id);
      if (txtPositive == null) {
        break missingId;
      }

      id = R.id.txtTitleClose;
      AppCompatTextView txtTitleClose = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleClose == null) {
        break missingId;
      }

      // The root must itself be a LinearLayoutCompat, or this cast throws ClassCastException.
      return new GenericTwoActionDialogBinding((LinearLayoutCompat) rootView, txtMsg, txtNegative,
          txtPositive, txtTitleClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
