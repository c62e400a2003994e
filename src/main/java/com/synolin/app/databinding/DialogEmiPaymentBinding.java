/*
 * Binds the views of R.layout.dialog_emi_payment, whose root is a ConstraintLayout holding six
 * AppCompatTextView children. The two inflate overloads create the view tree, and bind can also be
 * called on a view that already exists. In both cases bind looks up the children in a fixed order
 * and either returns a fully populated binding or throws. No binding is ever built with a null
 * child field.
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

public final class DialogEmiPaymentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView txtCancel;

  @NonNull
  public final AppCompatTextView txtEMIAmount;

  @NonNull
  public final AppCompatTextView txtEMIDate;

  @NonNull
  public final AppCompatTextView txtMsg;

  @NonNull
  public final AppCompatTextView txtPayNow;

  @NonNull
  public final AppCompatTextView txtTitleClose;

  /**
   * The constructor is reached only from bind, after all six lookups have returned non-null views,
   * so it performs no checks of its own.
   */
  private DialogEmiPaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView txtCancel, @NonNull AppCompatTextView txtEMIAmount,
      @NonNull AppCompatTextView txtEMIDate, @NonNull AppCompatTextView txtMsg,
      @NonNull AppCompatTextView txtPayNow, @NonNull AppCompatTextView txtTitleClose) {
    this.rootView = rootView;
    this.txtCancel = txtCancel;
    this.txtEMIAmount = txtEMIAmount;
    this.txtEMIDate = txtEMIDate;
    this.txtMsg = txtMsg;
    this.txtPayNow = txtPayNow;
    this.txtTitleClose = txtTitleClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEmiPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload delegates with a null parent and no attachment, so the caller owns where the
    // returned root is placed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEmiPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build matching layout params, while false keeps the
    // returned view as the layout root. Attaching afterwards with a null parent and attachToParent
    // set to true fails with NullPointerException.
    View root = inflater.inflate(R.layout.dialog_emi_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEmiPaymentBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing id is reported.
    int id;
    // The lookups run txtCancel, txtEMIAmount, txtEMIDate, txtMsg, txtPayNow, then txtTitleClose,
    // and the first null one stops the sequence. If only txtMsg is missing, three lookups succeed,
    // the fourth breaks out, and id holds R.id.txtMsg when the exception is built.
    missingId: {
      id = R.id.txtCancel;
      AppCompatTextView txtCancel = ViewBindings.findChildViewById(rootView, id);
      if (txtCancel == null) {
        break missingId;
      }

      id = R.id.txtEMIAmount;
      AppCompatTextView txtEMIAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtEMIAmount == null) {
        break missingId;
      }

      id = R.id.txtEMIDate;
      AppCompatTextView txtEMIDate = ViewBindings.findChildViewById(rootView, id);
      if (txtEMIDate == null) {
        break missingId;
      }

      id = R.id.txtMsg;
      AppCompatTextView txtMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtMsg == null) {
        break missingId;
      }

      id = R.id.txtPayNow;
      AppCompatTextView txtPayNow = ViewBindings.findChildViewById(rootView, id);
      if (txtPayNow == null) {
        break missingId;
      }

      id = R.id.txtTitleClose;
      AppCompatTextView txtTitleClose = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleClose == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed; a different root type throws
      // ClassCastException, not the missing-view exception.
      return new DialogEmiPaymentBinding((ConstraintLayout) rootView, txtCancel, txtEMIAmount,
          txtEMIDate, txtMsg, txtPayNow, txtTitleClose);
    }
    // This is reached only through a break, so id is always the id of a lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
