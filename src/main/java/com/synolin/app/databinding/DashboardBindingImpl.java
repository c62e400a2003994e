/*
 * Builds and maintains the dashboard binding. Two static tables tell mapBindings where each view
 * goes in a 26-slot array, and the constructor casts those slots into the parent's fields. Slot 0
 * is the root DrawerLayout, slot 1 the LinearLayoutCompat hosting the included navigation layout,
 * slot 2 that layout's binding, and slots 3 to 25 the views listed in sViewsWithIds. mDirtyFlags,
 * guarded by synchronized(this), records pending work: invalidateAll and onFieldChange set bits,
 * and executeBindings clears them and forwards to the child binding. No binding step reads the
 * stored view model.
 */
package com.synolin.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.synolin.app.R;

public class DashboardBindingImpl extends DashboardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Size 26 matches the array that mapBindings fills. setIncludes(1, ...) says the view in
        // slot 1 contains one include of navigation_view, whose binding lands in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(26);
        sIncludes.setIncludes(1, 
            new String[] {"navigation_view"},
            new int[] {2},
            new int[] {R.layout.navigation_view});
        // Maps each resource id to its slot, and the constructor reads the same numbers. For
        // example, R.id.container goes to 4 and is cast from bindings[4]. Changing a slot here
        // needs the matching cast changed too.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlMainLayout, 3);
        sViewsWithIds.put(R.id.container, 4);
        sViewsWithIds.put(R.id.llUpdateAlert, 5);
        sViewsWithIds.put(R.id.imgCloseUpdate, 6);
        sViewsWithIds.put(R.id.imgLeftLine, 7);
        sViewsWithIds.put(R.id.txtMaintenanceMsg, 8);
        sViewsWithIds.put(R.id.llAlwaysAlert, 9);
        sViewsWithIds.put(R.id.imgCloseAlwaysAlert, 10);
        sViewsWithIds.put(R.id.imgLeftLineAlways, 11);
        sViewsWithIds.put(R.id.txtMsgAlways, 12);
        sViewsWithIds.put(R.id.llBottomMenu, 13);
        sViewsWithIds.put(R.id.llHome, 14);
        sViewsWithIds.put(R.id.imgHome, 15);
        sViewsWithIds.put(R.id.txtNavHome, 16);
        sViewsWithIds.put(R.id.imgSecond, 17);
        sViewsWithIds.put(R.id.txtNavSecond, 18);
        sViewsWithIds.put(R.id.llActivity, 19);
        sViewsWithIds.put(R.id.imgActivity, 20);
        sViewsWithIds.put(R.id.txtNavActivity, 21);
        sViewsWithIds.put(R.id.llProfile, 22);
        sViewsWithIds.put(R.id.imgProfile, 23);
        sViewsWithIds.put(R.id.txtNavProfile, 24);
        sViewsWithIds.put(R.id.nav_view, 25);
    }
    // views
    @NonNull
    private final LinearLayoutCompat mboundView1;

    public DashboardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree once and returns the filled array; its count of
        // 26 must equal the IncludedLayouts size.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private DashboardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: the navigation child binding, handled as
        // field 0 in onFieldChange. Each cast reads the slot its id was given in the static
        // tables.
        super(bindingComponent, root, 1
            , (FrameLayout) bindings[4]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[19]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[13]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[14]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[22]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (com.synolin.app.databinding.NavigationViewBinding) bindings[2]
            , (com.google.android.material.navigation.NavigationView) bindings[25]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            );
        // Clears the tags that mapBindings used to find these views, leaving the views' tags free
        // for other use.
        this.drawerLayout.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.mboundView1.setTag(null);
        // Registers the navigation child binding as contained in this one, before the first
        // invalidateAll also invalidates it.
        setContainedBinding(this.navContainer);
        // Stores this binding on the root view, so a later bind on the same root can find it.
        setRootTag(root);
        // Runs last, so every field it touches is already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites all bits with 0x4, the full-rebind bit. The child is invalidated as
                // well, and then one rebind is requested for both.
                mDirtyFlags = 0x4L;
        }
        navContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True if this binding's own flags or the child binding has work, for example after
            // invalidateAll and until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (navContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Starts true and is cleared for any id other than the view model's.
        boolean variableSet = true;
        // 2 is the id of the viewModel variable
        if (2 == variableId) {
            // A null variable is still accepted and returns true; an object of another type fails
            // the cast with ClassCastException.
            setViewModel((com.synolin.app.viewModel.dashboard.DashboardViewModel) variable);
        }
        else {
            // false tells the caller that this layout has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.synolin.app.viewModel.dashboard.DashboardViewModel ViewModel) {
        // Only stores the reference: no dirty bit is set and no rebind is requested, so nothing
        // else in this binding changes.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so the child binding observes with the same lifecycle.
        navContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Field 0 is the navigation child binding, the only observed field. Other ids return
            // false and request no rebind.
            case 0 :
                return onChangeNavContainer((com.synolin.app.databinding.NavigationViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNavContainer(com.synolin.app.databinding.NavigationViewBinding NavContainer, int fieldId) {
        // 0 signals a change of the whole included binding
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 marks the child as changed; returning true lets the base class
                    // schedule a rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared under the lock before the work, so this binding's flags report only changes
            // that arrive after this point.
            mDirtyFlags = 0;
        }
        // The child runs its own pending bindings; this layout has no expressions of its own to
        // evaluate.
        executeBindingsOn(navContainer);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
