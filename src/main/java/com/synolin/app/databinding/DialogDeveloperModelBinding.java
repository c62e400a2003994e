/*
 * Binds R.layout.dialog_developer_model, whose root is a ConstraintLayout holding three text
 * views: a message, an open-setting text and a close-title text. The inflate overloads inflate it
 * detached, attach it to a parent only on request, and pass the root to bind, which looks up the
 * three views by id in order. When one is missing, bind throws a NullPointerException naming that
 * id rather than building a binding.
 */
package com.synolin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synolin.app.R;

public final class DialogDeveloperModelBinding implements ViewBinding {
  /**
   * Private and typed as ConstraintLayout; getRoot returns it with that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView txtMsg;

  @NonNull
  public final AppCompatTextView txtOpenSetting;

  @NonNull
  public final AppCompatTextView txtTitleClose;

  private DialogDeveloperModelBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView txtMsg, @NonNull AppCompatTextView txtOpenSetting,
      @NonNull AppCompatTextView txtTitleClose) {
    this.rootView = rootView;
    this.txtMsg = txtMsg;
    this.txtOpenSetting = txtOpenSetting;
    this.txtTitleClose = txtTitleClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeveloperModelBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for no parent and no attach; the caller adds the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeveloperModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that only the parent's layout params apply. With attachToParent true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.dialog_developer_model, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeveloperModelBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a null lookup jumps past the constructor call to the error path.
    missingId: {
      id = R.id.txtMsg;
      AppCompatTextView txtMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtMsg == null) {
        break missingId;
      }

      id = R.id.txt_open_setting;
      AppCompatTextView txtOpenSetting = ViewBindings.findChildViewById(rootView, id);
      if (txtOpenSetting == null) {
        break missingId;
      }

      id = R.id.txtTitleClose;
      AppCompatTextView txtTitleClose = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleClose == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a ConstraintLayout.
      return new DialogDeveloperModelBinding((ConstraintLayout) rootView, txtMsg, txtOpenSetting,
          txtTitleClose);
    }
    // Uses the id of the failed lookup, for example R.id.txtTitleClose when the first two views
    // were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
