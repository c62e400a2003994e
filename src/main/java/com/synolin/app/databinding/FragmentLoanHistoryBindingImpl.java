/*
 * Concrete binding for the loan history fragment layout. The constructor places the root and three
 * views into the parent's fields, and since no value is bound, executeBindings only clears the
 * dirty flags. The isLogin and view model setters just store their values.
 */
package com.synolin.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.synolin.app.R;
import com.synolin.app.viewModel.dashboard.LoanHistoryViewModel;

public class FragmentLoanHistoryBindingImpl extends FragmentLoanHistoryBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slots 1 to 3 hold these ids and slot 0 is the root, giving the 4 slots passed to
    // mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.llActionBar, 1);
    sViewsWithIds.put(R.id.img_drawer, 2);
    sViewsWithIds.put(R.id.imgZodiacIcon, 3);
  }

  public FragmentLoanHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private FragmentLoanHistoryBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 0 observable field slots, so onFieldChange never has a change to handle.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (com.google.android.material.imageview.ShapeableImageView) bindings[3]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        );
    // Clears the root's layout tag before setRootTag attaches this binding to the root view.
    this.main.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Sets the initial-bind bit 0x4 and requests a rebind; executeBindings then clears it, after
      // which hasPendingBindings reports false.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Id 1 is isLogin and id 2 is viewModel; other ids return false.
    boolean variableSet = true;
    if (1 == variableId) {
      setIsLogin((java.lang.Boolean) variable);
    } else if (2 == variableId) {
      setViewModel((com.synolin.app.viewModel.dashboard.LoanHistoryViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setIsLogin(@Nullable java.lang.Boolean IsLogin) {
    this.mIsLogin = IsLogin;
  }

  @Override
  public void setViewModel(@Nullable LoanHistoryViewModel ViewModel) {
    // No dirty bit or rebind follows, since no view reads the view model.
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}
