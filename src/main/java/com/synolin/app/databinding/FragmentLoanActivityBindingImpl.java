/*
 * Concrete binding for the loan activity fragment layout. The constructor maps its views into the
 * parent's fields and binds an included shimmer layout, but no value is bound to any view, so
 * executeBindings only clears the dirty flags. The view model and isLogin setters store their
 * values without scheduling a rebind.
 */
package com.synolin.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.synolin.app.R;
import com.synolin.app.viewModel.dashboard.LoanActivityViewModel;

public class FragmentLoanActivityBindingImpl extends FragmentLoanActivityBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slots 3 to 7 hold the listed ids; slots 0 to 2 are the root, the shimmer frame and the
    // included shimmer list.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.llActionBar, 3);
    sViewsWithIds.put(R.id.swipeRefresh, 4);
    sViewsWithIds.put(R.id.txtNoLoan, 5);
    sViewsWithIds.put(R.id.llView, 6);
    sViewsWithIds.put(R.id.rvLoanList, 7);
  }

  // views
  @Nullable
  private final ShimmerLoanListBinding mboundView1;

  public FragmentLoanActivityBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 8 slots cover indices 0 to 7.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private FragmentLoanActivityBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 0 observable field slots: nothing in this layout is observed.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.recyclerview.widget.RecyclerView) bindings[7]
        , (com.facebook.shimmer.ShimmerFrameLayout) bindings[1]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
        );
    this.main.setTag(null);
    // Slot 2 may be empty, in which case mboundView1 is null; otherwise the view there is bound
    // with ShimmerLoanListBinding.
    this.mboundView1 = (bindings[2]) != null ? ShimmerLoanListBinding.bind((android.view.View) bindings[2]) : null;
    this.shimmerLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x4 marks a pending initial bind, and after construction only this method sets a bit.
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
    boolean variableSet = true;
    // Id 1 is isLogin and id 2 is viewModel, the same ids the home binding uses; other ids return
    // false.
    if (1 == variableId) {
      setIsLogin((java.lang.Boolean) variable);
    } else if (2 == variableId) {
      setViewModel((com.synolin.app.viewModel.dashboard.LoanActivityViewModel) variable);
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
  public void setViewModel(@Nullable LoanActivityViewModel ViewModel) {
    // Stores the view model only; no dirty bit or rebind follows, since no view reads it.
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No field is registered, so there is never a change to report.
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
