/*
 * Binds the cancel-loan dialog layout. inflate loads R.layout.dialog_cancel_loan detached,
 * optionally adds it to a parent, and passes the root to bind. bind looks up the reason input and
 * three text views by id in a fixed order, then wraps them with the root, which must be a
 * LinearLayoutCompat. If any lookup fails, it throws a NullPointerException naming the first
 * missing id instead of returning a partial binding.
 */
package com.synolin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synolin.app.R;

public final class DialogCancelLoanBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatEditText edtReason;

  @NonNull
  public final AppCompatTextView txtName;

  @NonNull
  public final AppCompatTextView txtNo;

  @NonNull
  public final AppCompatTextView txtYes;

  private DialogCancelLoanBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatEditText edtReason, @NonNull AppCompatTextView txtName,
      @NonNull AppCompatTextView txtNo, @NonNull AppCompatTextView txtYes) {
    this.rootView = rootView;
    this.edtReason = edtReason;
    this.txtName = txtName;
    this.txtNo = txtNo;
    this.txtYes = txtYes;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCancelLoanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCancelLoanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so the parent only supplies layout params. If
    // attachToParent is true, parent must be non-null, because addView is then called on it.
    View root = inflater.inflate(R.layout.dialog_cancel_loan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCancelLoanBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a failed lookup it still names the missing view.
    int id;
    // Each failed lookup breaks out of this labeled block to the error path below; getting through
    // every lookup returns from inside the block.
    missingId: {
      id = R.id.edtReason;
      AppCompatEditText edtReason = ViewBindings.findChildViewById(rootView, id);
      if (edtReason == null) {
        break missingId;
      }

      id = R.id.txt_name;
      AppCompatTextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txtNo;
      AppCompatTextView txtNo = ViewBindings.findChildViewById(rootView, id);
      if (txtNo == null) {
        break missingId;
      }

      id = R.id.txtYes;
      AppCompatTextView txtYes = ViewBindings.findChildViewById(rootView, id);
      if (txtYes == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayoutCompat.
      return new DialogCancelLoanBinding((LinearLayoutCompat) rootView, edtReason, txtName, txtNo,
          txtYes);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
