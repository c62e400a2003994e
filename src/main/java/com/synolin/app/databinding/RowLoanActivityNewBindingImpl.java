/*
 * Concrete binding for row_loan_activity_new. One tree walk in mapBindings fills a fourteen-slot
 * array, the private constructor casts each slot to the matching parent field, and the root is
 * tagged with this binding. The layout declares no variables or observable fields, so the
 * remaining overrides only manage a dirty flag that invalidateAll sets and executeBindings clears.
 */
package com.synolin.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.synolin.app.R;

public class RowLoanActivityNewBindingImpl extends RowLoanActivityNewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers 1 to 13 follow the order of the IDs, with slot 0 kept for the root; several
        // IDs are snake case, such as txt_loan_id, while the matching parent field is txtLoanId.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txt_loan_id, 1);
        sViewsWithIds.put(R.id.txtStatus, 2);
        sViewsWithIds.put(R.id.txtCancel, 3);
        sViewsWithIds.put(R.id.txt_name, 4);
        sViewsWithIds.put(R.id.txt_loan_type, 5);
        sViewsWithIds.put(R.id.txt_emi_type, 6);
        sViewsWithIds.put(R.id.txt_desired_amount, 7);
        sViewsWithIds.put(R.id.approved_amount, 8);
        sViewsWithIds.put(R.id.txt_user_accepted_amount, 9);
        sViewsWithIds.put(R.id.txtDateLbl, 10);
        sViewsWithIds.put(R.id.txt_date, 11);
        sViewsWithIds.put(R.id.llCancelReasonView, 12);
        sViewsWithIds.put(R.id.txtCancelReason, 13);
    }

    public RowLoanActivityNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the array size: the root plus the thirteen IDs above, and a smaller size would
        // leave mapped indices out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private RowLoanActivityNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match both the slot table and the parent's parameter order: slot 8,
        // approved_amount, is the first argument, approvedAmount, and slot 0, the root, becomes
        // llItem.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[12]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            );
        // Removes the layout's binding tag from the root before setRootTag records this binding
        // there, so later lookups of the root find this object.
        this.llItem.setTag(null);
        setRootTag(root);
        // Leaves a pending rebind, which the first executeBindings clears.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // The layout has no variables, so every ID is reported as set and the value is discarded.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flag and writes nothing to any view; the code holding this binding
            // sets the row's content through the fields.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
