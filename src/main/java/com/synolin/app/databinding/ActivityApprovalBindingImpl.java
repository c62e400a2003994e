/*
 * Concrete binding for activity_approval that wires 24 views but binds no expression. mapBindings
 * fills a 24-slot array from the root and the 23 ids listed in sViewsWithIds, and the private
 * constructor casts each slot into the parent's view fields. setViewModel only stores the model:
 * it sets no dirty bit, sends no property change and requests no rebind. executeBindings merely
 * clears the flags, so no view content comes from this class.
 */
package com.synolin.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.synolin.app.BR;
import com.synolin.app.R;

public class ActivityApprovalBindingImpl extends ActivityApprovalBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers start at 1 because slot 0 is the root ConstraintLayout, assigned to main.
        sViewsWithIds.put(R.id.llActionBar, 1);
        sViewsWithIds.put(R.id.img_back, 2);
        sViewsWithIds.put(R.id.principalAmount, 3);
        sViewsWithIds.put(R.id.interestPayable, 4);
        sViewsWithIds.put(R.id.totalPayment, 5);
        sViewsWithIds.put(R.id.emiProgress, 6);
        sViewsWithIds.put(R.id.perMonthEMI, 7);
        sViewsWithIds.put(R.id.txtEMIPer, 8);
        sViewsWithIds.put(R.id.llEMIIntervalType, 9);
        sViewsWithIds.put(R.id.radioGroup, 10);
        sViewsWithIds.put(R.id.rbDaily, 11);
        sViewsWithIds.put(R.id.rbMonthly, 12);
        sViewsWithIds.put(R.id.rbWeekly, 13);
        sViewsWithIds.put(R.id.llEMIInterestType, 14);
        sViewsWithIds.put(R.id.txtInterestType, 15);
        sViewsWithIds.put(R.id.approvedAmount, 16);
        sViewsWithIds.put(R.id.progressLoanAmount, 17);
        sViewsWithIds.put(R.id.interestRat, 18);
        sViewsWithIds.put(R.id.progressInterest, 19);
        sViewsWithIds.put(R.id.txtLoanTenureLbl, 20);
        sViewsWithIds.put(R.id.loanTenure, 21);
        sViewsWithIds.put(R.id.loanTenureProgress, 22);
        sViewsWithIds.put(R.id.txtApplyNow, 23);
    }

    public ActivityApprovalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the slot count: the root plus the 23 views with ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityApprovalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since nothing is observed. Each slot is cast to the type of the
        // matching parent parameter, e.g. slot 16 becomes approvedAmount and slot 6 becomes
        // emiProgress. A view of a different class in the layout throws ClassCastException here.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (com.synolin.app.custom.ApprovalProgressBar) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[14]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (com.synolin.app.custom.TenureProgressBar) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (com.synolin.app.custom.InterestProgressBar) bindings[19]
            , (com.synolin.app.custom.HorizontalProgressBar) bindings[17]
            , (android.widget.RadioGroup) bindings[10]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[11]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[12]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            );
        this.main.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the flag the mapping lists as null; it replaces the all-ones initial
                // value, and the 0x1 viewModel flag is never set in this class.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Reports pending work while any dirty bit remains, e.g. the 0x2 from
                // invalidateAll until executeBindings clears it.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only BR.viewModel; a non-null value of another type throws ClassCastException,
        // and other ids return false.
        if (BR.viewModel == variableId) {
            setViewModel((com.synolin.app.viewModel.approval.ApprovalViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.synolin.app.viewModel.approval.ApprovalViewModel ViewModel) {
        // Only stores the model: with no dirty bit or rebind request, changing it leaves every
        // view as it is, though getViewModel returns the new value.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields exist, so every notification is ignored and false is returned.
        switch (localFieldId) {
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and reset happen under the lock; with no bound expressions, the snapshot is
        // not used further.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
