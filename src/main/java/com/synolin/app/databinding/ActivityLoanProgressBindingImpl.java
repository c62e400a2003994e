/*
 * Binds the loan-progress layout to typed view references and nothing more. The constructor maps
 * the root and the nineteen id-tagged views into slots and casts them into the base-class fields.
 * It then schedules one pass of executeBindings, which only clears the dirty flags. No LiveData is
 * observed, so the binding never rebinds on its own.
 */
package com.synolin.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.synolin.app.R;

/**
 * Loan-progress screen. The layout binds no expression: LoanProgressActivity sets every text
 * itself and never assigns viewModel, so setViewModel only stores it.
 */
public class ActivityLoanProgressBindingImpl extends ActivityLoanProgressBinding {

    /**
     * There are no included layouts and no expressions; every view besides the root is found by id
     * through sViewsWithIds.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers must match the casts in the constructor: slot 11 is cast to
        // StepperVerticalView and slot 3 to SwipeRefreshLayout. The view behind each id must have
        // that type, or creation throws ClassCastException.
        sViewsWithIds.put(R.id.llActionBar, 1);
        sViewsWithIds.put(R.id.img_back, 2);
        sViewsWithIds.put(R.id.swipeRefresh, 3);
        sViewsWithIds.put(R.id.llLoanDetail, 4);
        sViewsWithIds.put(R.id.txtLoanType, 5);
        sViewsWithIds.put(R.id.txtLoanUpi, 6);
        sViewsWithIds.put(R.id.txtStatusMsg, 7);
        sViewsWithIds.put(R.id.txtCancelReason, 8);
        sViewsWithIds.put(R.id.llUploadDocumentAgain, 9);
        sViewsWithIds.put(R.id.txtUploadDoc, 10);
        sViewsWithIds.put(R.id.stepperNew, 11);
        sViewsWithIds.put(R.id.txtUserApplied, 12);
        sViewsWithIds.put(R.id.txtAadhaarVerification, 13);
        sViewsWithIds.put(R.id.txtApproval, 14);
        sViewsWithIds.put(R.id.txtUserAccepted, 15);
        sViewsWithIds.put(R.id.txtBankVerifition, 16);
        sViewsWithIds.put(R.id.txtEMandate, 17);
        sViewsWithIds.put(R.id.txtDisbursed, 18);
        sViewsWithIds.put(R.id.txtProceed, 19);
    }

    /**
     * A value of -1 marks everything as pending until invalidateAll narrows the flags to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ActivityLoanProgressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 slots: the root at 0 up to the highest index used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    /**
     * A local field count of zero means nothing is observed, so the base class keeps no observer
     * slots.
     */
    private ActivityLoanProgressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.synolin.app.custom.StepperVerticalView) bindings[11]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            );
        // Only the root's tag is cleared, because it is the one view located by its binding tag
        // rather than by id.
        this.main.setTag(null);
        setRootTag(root);
        // The first pass only clears the flags, after which hasPendingBindings returns false.
        invalidateAll();
    }

    /**
     * 0x2 is the full-invalidate bit; nothing in this class sets the view-model bit 0x1.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only id 2 is accepted. Any other id returns false, and the value is ignored.
        if (2 == variableId) {
            setViewModel((com.synolin.app.viewModel.loanDetail.ForeclosureViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * executeBindings reads nothing from the view model, so no dirty bit or rebind is needed.
     */
    public void setViewModel(@Nullable com.synolin.app.viewModel.loanDetail.ForeclosureViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    /**
     * No LiveData or observable is ever registered here. Returning false would in any case request
     * no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clearing the flags is all a pass does, because the layout has no expressions.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
