/*
 * Concrete binding for the consumer loan layout that keeps four text views in step with four
 * String LiveData fields of a ConsumerLoanViewModel. Setting the model, or an emission from one of
 * those LiveData, sets a bit in mDirtyFlags and requests a rebind. executeBindings later takes and
 * clears the bits under the lock, re-reads only the affected LiveData, moves observation onto them
 * and writes their values into the views. Each LiveData owns one dirty bit and one local field
 * slot numbered 0 to 3, so onFieldChange, the dirty masks and updateLiveDataRegistration must all
 * use the same numbering.
 */
package com.synolin.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.synolin.app.R;

public class ActivityConsumerLoanBindingImpl extends ActivityConsumerLoanBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only views with ids are listed here; slot 0 is the root, and slots 1 to 4
        // (principalAmount, txtStatus and the two unnamed text views) are filled by mapBindings
        // through the tags the constructor later clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llActionBar, 5);
        sViewsWithIds.put(R.id.img_back, 6);
        sViewsWithIds.put(R.id.llForceCloseData, 7);
        sViewsWithIds.put(R.id.txtLoanCompletedMsg, 8);
        sViewsWithIds.put(R.id.llPayEmi, 9);
        sViewsWithIds.put(R.id.llStatement, 10);
        sViewsWithIds.put(R.id.llForceClose, 11);
        sViewsWithIds.put(R.id.imgProfile, 12);
        sViewsWithIds.put(R.id.tabLayout, 13);
        sViewsWithIds.put(R.id.consumer_loan_container, 14);
    }
    /**
     * Text views with no id, reachable only through this binding; mboundView3 shows the amount and
     * mboundView4 the formatted balance message.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView4;

    public ActivityConsumerLoanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots: the root, four tagged text views and ten views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityConsumerLoanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 local field slots, one per observed LiveData, matching the cases in onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.FrameLayout) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[12]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[11]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Tags on the bound views are cleared once the views have been located.
        this.main.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.principalAmount.setTag(null);
        this.txtStatus.setTag(null);
        setRootTag(root);
        // The first pass runs with only the invalidate bit set and a null model, so all four views
        // first receive null text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 is contained in every mask executeBindings tests (0x31, 0x32, 0x34,
                // 0x38), so it forces all four views to refresh.
                mDirtyFlags = 0x20L;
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
        // Returns false for any id other than the view model's, telling the caller the variable
        // does not belong to this layout.
        boolean variableSet = true;
        // 2 is the id of the viewModel variable
        if (2 == variableId) {
            // A value of another type fails with ClassCastException at this cast.
            setViewModel((com.synolin.app.viewModel.loanDetail.ConsumerLoanViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x10, which every mask also contains, so the next pass re-reads all four LiveData
     * from the new model and shifts observation to them.
     */
    public void setViewModel(@Nullable com.synolin.app.viewModel.loanDetail.ConsumerLoanViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Tells listeners on the binding itself that the viewModel property (id 2) changed, before
        // the rebind is requested.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called by the base class when an observed LiveData emits; localFieldId is the slot that
        // was passed to updateLiveDataRegistration.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoadAccountNumber((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelLoanStatus((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelAmount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelFormatBalanceMsg((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        // Returning false tells the base class that nothing became dirty, so no rebind follows.
        return false;
    }
    private boolean onChangeViewModelLoadAccountNumber(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelLoadAccountNumber, int fieldId) {
        // fieldId 0 is the whole-object change a LiveData reports; for example an emission from
        // loadAccountNumber sets 0x1, which only mask 0x31 matches, so only principalAmount is
        // rewritten.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoanStatus(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelLoanStatus, int fieldId) {
        // Sets 0x2, which only mask 0x32 picks up, so only txtStatus is rewritten.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAmount(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAmount, int fieldId) {
        // Sets 0x4, which only mask 0x34 picks up, so only mboundView3 is rewritten.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFormatBalanceMsg(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelFormatBalanceMsg, int fieldId) {
        // Sets 0x8, which only mask 0x38 picks up, so only mboundView4 is rewritten.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and clearing under the lock means a change arriving during the pass sets
        // fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start as null, so a null model or a null LiveData yields null text for its view.
        java.lang.String viewModelFormatBalanceMsgValue = null;
        java.lang.String viewModelLoadAccountNumberValue = null;
        java.lang.String viewModelLoanStatusValue = null;
        com.synolin.app.viewModel.loanDetail.ConsumerLoanViewModel viewModel = mViewModel;
        java.lang.String viewModelAmountValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLoadAccountNumber = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLoanStatus = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFormatBalanceMsg = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAmount = null;

        // 0x3f covers all six bits; when none is set, no reads happen.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 combines the loadAccountNumber bit with the model and invalidate bits.
            if ((dirtyFlags & 0x31L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.loadAccountNumber
                        viewModelLoadAccountNumber = viewModel.getLoadAccountNumber();
                    }
                    // Registration is updated even with a null LiveData, which drops the observer
                    // left from an earlier model; without it that model's emissions would still
                    // dirty this binding.
                    updateLiveDataRegistration(0, viewModelLoadAccountNumber);


                    if (viewModelLoadAccountNumber != null) {
                        // read viewModel.loadAccountNumber.getValue()
                        viewModelLoadAccountNumberValue = viewModelLoadAccountNumber.getValue();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.loanStatus
                        viewModelLoanStatus = viewModel.getLoanStatus();
                    }
                    // Same pattern as slot 0, for loanStatus in slot 1.
                    updateLiveDataRegistration(1, viewModelLoanStatus);


                    if (viewModelLoanStatus != null) {
                        // read viewModel.loanStatus.getValue()
                        viewModelLoanStatusValue = viewModelLoanStatus.getValue();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.amount
                        viewModelAmount = viewModel.getAmount();
                    }
                    // Slot 2 tracks amount.
                    updateLiveDataRegistration(2, viewModelAmount);


                    if (viewModelAmount != null) {
                        // read viewModel.amount.getValue()
                        viewModelAmountValue = viewModelAmount.getValue();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.formatBalanceMsg
                        viewModelFormatBalanceMsg = viewModel.getFormatBalanceMsg();
                    }
                    // Slot 3 tracks formatBalanceMsg.
                    updateLiveDataRegistration(3, viewModelFormatBalanceMsg);


                    if (viewModelFormatBalanceMsg != null) {
                        // read viewModel.formatBalanceMsg.getValue()
                        viewModelFormatBalanceMsgValue = viewModelFormatBalanceMsg.getValue();
                    }
            }
        }
        // Writes happen only after all reads, and each write reuses the mask of the value it
        // shows.
        if ((dirtyFlags & 0x34L) != 0) {

            // TextViewBindingAdapter.setText skips the update when the new text equals the current
            // text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelAmountValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelFormatBalanceMsgValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.principalAmount, viewModelLoadAccountNumberValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtStatus, viewModelLoanStatusValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loadAccountNumber
        flag 1 (0x2L): viewModel.loanStatus
        flag 2 (0x4L): viewModel.amount
        flag 3 (0x8L): viewModel.formatBalanceMsg
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
