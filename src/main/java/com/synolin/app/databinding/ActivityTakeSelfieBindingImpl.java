/*
 * Maps all nine views out of the inflated tree in one pass, hands them to the base class by slot,
 * then marks the binding dirty. setVariable routes the one known variable id to setViewModel,
 * which only stores the value. executeBindings merely clears the dirty flags, so no view is
 * updated from the view model here.
 */
package com.synolin.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.synolin.app.R;

public class ActivityTakeSelfieBindingImpl extends ActivityTakeSelfieBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 8 match the bindings indices cast in the constructor, for example previewView at
    // 4 and circleOverlay at 5. The root, main, takes slot 0.
    sViewsWithIds.put(R.id.llActionBar, 1);
    sViewsWithIds.put(R.id.img_back, 2);
    sViewsWithIds.put(R.id.cameraContainer, 3);
    sViewsWithIds.put(R.id.previewView, 4);
    sViewsWithIds.put(R.id.circleOverlay, 5);
    sViewsWithIds.put(R.id.switchCameraBtn, 6);
    sViewsWithIds.put(R.id.txtMsg, 7);
    sViewsWithIds.put(R.id.txtTakeSelfie, 8);
  }

  private long mDirtyFlags = 0xffffffffffffffffL;

  public ActivityTakeSelfieBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The count of 9 covers slots 0 through 8, so it must stay larger than the highest mapped
    // slot.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private ActivityTakeSelfieBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[3]
        , (com.synolin.app.custom.CircleMaskOverlay) bindings[5]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.camera.view.PreviewView) bindings[4]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
        );
    // main is the root ConstraintLayout from slot 0. setRootTag then ties this binding to root so
    // it can be looked up from that view.
    this.main.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0x2 is ever set. setViewModel sets no bit, so assigning a model alone does not
        // make hasPendingBindings return true.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // variable id of viewModel
    if (2 == variableId) {
      // A non-null value that is not an ApplyLoanViewModel throws ClassCastException. Null is
      // accepted and clears the model.
      setViewModel((com.synolin.app.viewModel.applyLoan.ApplyLoanViewModel) variable);
    }
    else {
      // Any other id, for example 5, leaves mViewModel untouched and returns false, so the caller
      // knows the variable doesn't belong to this layout.
      variableSet = false;
    }
      return variableSet;
  }

  public void setViewModel(@Nullable com.synolin.app.viewModel.applyLoan.ApplyLoanViewModel ViewModel) {
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // The view model is never read here, so a binding pass changes no view.
      mDirtyFlags = 0;
    }
  }
}
