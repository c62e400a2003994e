/*
 * Collects all views from the inflated tree into a 29-slot array in one pass. It hands them to the
 * base class by slot and attaches itself to the root. With no variables and no observed fields,
 * the dirty-flag field is the only state: invalidateAll sets it and schedules a rebind,
 * hasPendingBindings reports it, and executeBindings just clears it.
 */
package com.synolin.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.synolin.app.R;

public class ActivityUploadDocumentBindingImpl extends ActivityUploadDocumentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Each ID maps to a slot in the array mapBindings returns. Slots run from 1 to 28 in the order
    // listed, and the constructor reads each slot back; for example, R.id.btnSubmit at slot 28
    // becomes btnSubmit.
    sViewsWithIds.put(R.id.llActionBar, 1);
    sViewsWithIds.put(R.id.img_back, 2);
    sViewsWithIds.put(R.id.parentScrollView, 3);
    sViewsWithIds.put(R.id.llPanView, 4);
    sViewsWithIds.put(R.id.txtPanNumber, 5);
    sViewsWithIds.put(R.id.llUploadPanCard, 6);
    sViewsWithIds.put(R.id.txtPanFileHint, 7);
    sViewsWithIds.put(R.id.txtSelectedPanCard, 8);
    sViewsWithIds.put(R.id.llAadhaarView, 9);
    sViewsWithIds.put(R.id.txtAadhaarNumber, 10);
    sViewsWithIds.put(R.id.llUploadAadhaarCard, 11);
    sViewsWithIds.put(R.id.txtAadhaarFileHint, 12);
    sViewsWithIds.put(R.id.txtSelectedAadhaar, 13);
    sViewsWithIds.put(R.id.llIncomeProofView, 14);
    sViewsWithIds.put(R.id.txtInComeProofType, 15);
    sViewsWithIds.put(R.id.llDocumentProof, 16);
    sViewsWithIds.put(R.id.rvDocuments, 17);
    sViewsWithIds.put(R.id.llPropertyDocumentView, 18);
    sViewsWithIds.put(R.id.llPropertyDocument, 19);
    sViewsWithIds.put(R.id.rvPropertyDocument, 20);
    sViewsWithIds.put(R.id.rgSelfEmp, 21);
    sViewsWithIds.put(R.id.rbLast23ITR, 22);
    sViewsWithIds.put(R.id.rbSelfBankStatements, 23);
    sViewsWithIds.put(R.id.rbBusinessRgi, 24);
    sViewsWithIds.put(R.id.rbLicense, 25);
    sViewsWithIds.put(R.id.txtSelectedSelfDocument, 26);
    sViewsWithIds.put(R.id.txtUploadSelfDocument, 27);
    sViewsWithIds.put(R.id.btnSubmit, 28);
  }

  /**
   * Every bit starts set, so the binding reads as pending until the constructor's invalidateAll
   * narrows the flags to the single bit 0x1.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ActivityUploadDocumentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 29 slots means slot 0 for the root main plus the 28 mapped IDs. The count must stay above
    // the highest slot, 28.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
  }
  private ActivityUploadDocumentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passing 0 local fields means no observable is registered, so onFieldChange has nothing to
    // react to.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatButton) bindings[28]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[16]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[14]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[19]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[18]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[11]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.core.widget.NestedScrollView) bindings[3]
        , (androidx.appcompat.widget.AppCompatRadioButton) bindings[24]
        , (androidx.appcompat.widget.AppCompatRadioButton) bindings[22]
        , (androidx.appcompat.widget.AppCompatRadioButton) bindings[25]
        , (androidx.appcompat.widget.AppCompatRadioButton) bindings[23]
        , (android.widget.RadioGroup) bindings[21]
        , (androidx.recyclerview.widget.RecyclerView) bindings[17]
        , (androidx.recyclerview.widget.RecyclerView) bindings[20]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
        );
    this.main.setTag(null);
    // setRootTag ties this binding to the root view so it can later be looked up from that view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // requestRebind schedules a pending-bindings pass rather than running it now, so several
    // invalidations in a row lead to one pass.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Returns true from construction until executeBindings runs, since invalidateAll leaves 0x1
      // set.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variables exist in this layout, so any id is reported as set and the value is discarded.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // There are no observed fields, so a change never leads to a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flags is the whole pass. No view is written, and hasPendingBindings returns
      // false afterwards.
      mDirtyFlags = 0;
    }
  }
}
