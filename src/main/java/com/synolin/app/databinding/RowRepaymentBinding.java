/*
 * Declares a plain view binding, not data binding, for the row_repayment layout: a
 * ConstraintLayout root plus nine required child views. Inflation always ends in bind, which looks
 * up each child by ID under the root, stops at the first one not found and reports it by resource
 * name. With all nine present, the private constructor stores them, and getRoot returns the root
 * for the caller to place.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synolin.app.R;

/**
 * Final and built only by bind, so every instance has all nine child fields non-null.
 */
public final class RowRepaymentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgArrow;

  @NonNull
  public final LinearLayoutCompat llDetailView;

  @NonNull
  public final LinearLayoutCompat llParent;

  @NonNull
  public final AppCompatTextView txtDueDate;

  @NonNull
  public final AppCompatTextView txtInterestPaid;

  @NonNull
  public final AppCompatTextView txtMonthlyEMI;

  @NonNull
  public final AppCompatTextView txtPrincipalPaid;

  @NonNull
  public final AppCompatTextView txtRemainingAmount;

  @NonNull
  public final AppCompatTextView txtRemainingEMI;

  private RowRepaymentBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView imgArrow,
      @NonNull LinearLayoutCompat llDetailView, @NonNull LinearLayoutCompat llParent,
      @NonNull AppCompatTextView txtDueDate, @NonNull AppCompatTextView txtInterestPaid,
      @NonNull AppCompatTextView txtMonthlyEMI, @NonNull AppCompatTextView txtPrincipalPaid,
      @NonNull AppCompatTextView txtRemainingAmount, @NonNull AppCompatTextView txtRemainingEMI) {
    this.rootView = rootView;
    this.imgArrow = imgArrow;
    this.llDetailView = llDetailView;
    this.llParent = llParent;
    this.txtDueDate = txtDueDate;
    this.txtInterestPaid = txtInterestPaid;
    this.txtMonthlyEMI = txtMonthlyEMI;
    this.txtPrincipalPaid = txtPrincipalPaid;
    this.txtRemainingAmount = txtRemainingAmount;
    this.txtRemainingEMI = txtRemainingEMI;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowRepaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without layout parameters from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowRepaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater read layout parameters from it;
    // attaching happens separately below, so parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.row_repayment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching before bind does not affect the lookups, because bind searches only under root.
    return bind(root);
  }

  @NonNull
  public static RowRepaymentBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up, so after a break it names the view that was missing.
    int id;
    // Labeled block: any missing view jumps past the return to the error path; the label and the
    // later local variable both use the name missingId, which Java allows because labels have
    // their own namespace.
    missingId: {
      id = R.id.imgArrow;
      // findChildViewById searches root's descendants for the ID, and a null result means the
      // inflated layout lacks this view.
      AppCompatImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.llDetailView;
      LinearLayoutCompat llDetailView = ViewBindings.findChildViewById(rootView, id);
      if (llDetailView == null) {
        break missingId;
      }

      id = R.id.ll_parent;
      LinearLayoutCompat llParent = ViewBindings.findChildViewById(rootView, id);
      if (llParent == null) {
        break missingId;
      }

      id = R.id.txtDueDate;
      AppCompatTextView txtDueDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDueDate == null) {
        break missingId;
      }

      id = R.id.txtInterestPaid;
      AppCompatTextView txtInterestPaid = ViewBindings.findChildViewById(rootView, id);
      if (txtInterestPaid == null) {
        break missingId;
      }

      id = R.id.txtMonthlyEMI;
      AppCompatTextView txtMonthlyEMI = ViewBindings.findChildViewById(rootView, id);
      if (txtMonthlyEMI == null) {
        break missingId;
      }

      id = R.id.txtPrincipalPaid;
      AppCompatTextView txtPrincipalPaid = ViewBindings.findChildViewById(rootView, id);
      if (txtPrincipalPaid == null) {
        break missingId;
      }

      id = R.id.txtRemainingAmount;
      AppCompatTextView txtRemainingAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtRemainingAmount == null) {
        break missingId;
      }

      id = R.id.txtRemainingEMI;
      AppCompatTextView txtRemainingEMI = ViewBindings.findChildViewById(rootView, id);
      if (txtRemainingEMI == null) {
        break missingId;
      }

      // The cast requires the root of row_repayment to be a ConstraintLayout; a root of another
      // class throws ClassCastException here.
      return new RowRepaymentBinding((ConstraintLayout) rootView, imgArrow, llDetailView, llParent,
          txtDueDate, txtInterestPaid, txtMonthlyEMI, txtPrincipalPaid, txtRemainingAmount,
          txtRemainingEMI);
    }
    // For example, if txtDueDate was not found, id still holds R.id.txtDueDate, and the exception
    // message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
