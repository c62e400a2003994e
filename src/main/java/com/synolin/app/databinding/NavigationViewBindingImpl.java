/*
 * Builds the navigation_view binding. A static table gives each view id a slot, mapBindings walks
 * the inflated tree once to fill an array of those slots, and the constructor hands the typed
 * views to the superclass. Dirty tracking uses one flag: invalidateAll sets it and executeBindings
 * clears it under the same lock, and hasPendingBindings reports whether it is still set. The
 * layout declares no variables or observable fields, so a rebind changes nothing on the views.
 */
package com.synolin.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.synolin.app.R;

/**
 * This layout has no variables and no observed fields. The binding only holds view references;
 * dashboard binds it through its include.
 */
public class NavigationViewBindingImpl extends NavigationViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are R.id values and values are slot indexes in the bindings array; index 0 holds
        // the root, which has no entry here. Each index must be unique, or a later view found for
        // it would overwrite the earlier one in the array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgCloseDrawer, 1);
        sViewsWithIds.put(R.id.llProfile, 2);
        sViewsWithIds.put(R.id.imgProfile, 3);
        sViewsWithIds.put(R.id.txtName, 4);
        sViewsWithIds.put(R.id.txtMobileNumber, 5);
        sViewsWithIds.put(R.id.txtHome, 6);
        sViewsWithIds.put(R.id.txtCheckCibil, 7);
        sViewsWithIds.put(R.id.txtPersonalLoan, 8);
        sViewsWithIds.put(R.id.txtLap, 9);
        sViewsWithIds.put(R.id.txtMsmeLoan, 10);
        sViewsWithIds.put(R.id.txtMicroLoan, 11);
        sViewsWithIds.put(R.id.txt_loan_history, 12);
        sViewsWithIds.put(R.id.txtContactUs, 13);
        sViewsWithIds.put(R.id.txtTerms, 14);
        sViewsWithIds.put(R.id.txtPrivacy, 15);
        sViewsWithIds.put(R.id.txtRefund, 16);
        sViewsWithIds.put(R.id.txtDelete, 17);
        sViewsWithIds.put(R.id.txtLogout, 18);
        sViewsWithIds.put(R.id.txtVersion, 19);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    /**
     * Starts with every bit set, so hasPendingBindings is true from construction until the first
     * executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    public NavigationViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 slots: the root at 0 up to the highest index used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private NavigationViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which fits onFieldChange never reacting.
        // Each cast index must match the slot the table gave that id: imgCloseDrawer was put at 1,
        // so bindings[1] is cast to AppCompatImageView. A wrong index gives a ClassCastException
        // or puts the wrong view in a field.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clears the tag the layout put on the root for mapBindings to find it; setRootTag then
        // stores this binding on the root so it can be looked up from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so executeBindings runs once after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only bit 0 is set, since the flag mapping below lists no other flag.
            mDirtyFlags = 0x1L;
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
        // Accepts any id and value but stores nothing, because the layout has no variables to hold
        // them.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing inside the lock means a concurrent invalidateAll either lands
            // before the read or stays set for the next pass. With no expressions to evaluate,
            // clearing the flags so hasPendingBindings turns false is the whole effect.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
