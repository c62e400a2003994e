/*
 * Binds a loan confirmation screen's views to a LoanConfirmationViewModel whose eleven fields are
 * MutableLiveData strings. The constructor resolves the view tree into 20 slots, keeps ten extra
 * text views, clears their lookup tags and asks for the first bind. setViewModel and the LiveData
 * observers never touch views: they only set bits in mDirtyFlags under a lock. executeBindings
 * later takes and clears those bits, re-reads and re-observes each affected LiveData, then pushes
 * the string values into the matching text views.
 */
package com.synolin.app.databinding;

import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.synolin.app.BR;
import com.synolin.app.R;

/**
 * The parent class holds the public view fields and mViewModel; this class adds the observation
 * and the text updates.
 */
public class ActivityLoanConfirmationBindingImpl extends ActivityLoanConfirmationBinding  {

    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id rather than by binding tag, with the array slot each one lands in (12
        // to 19); slots 0 to 11 hold the tagged root and text views that the constructor casts.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llActionBar, 12);
        sViewsWithIds.put(R.id.img_back, 13);
        sViewsWithIds.put(R.id.llConfirmation, 14);
        sViewsWithIds.put(R.id.chkAddInsurance, 15);
        sViewsWithIds.put(R.id.chkTermsCondition, 16);
        sViewsWithIds.put(R.id.txtTermsCondition, 17);
        sViewsWithIds.put(R.id.chkEkyc, 18);
        sViewsWithIds.put(R.id.btnConfirm, 19);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView10;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView11;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView4;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView5;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView6;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView7;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView8;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView9;

    /**
     * 20 is the size of the bindings array, which must cover the highest slot index used, 19.
     */
    public ActivityLoanConfirmationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityLoanConfirmationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the number of observed LiveData fields; it must match localFieldIds 0 to 10 used
        // in onFieldChange and updateLiveDataRegistration. The casts must follow the parent
        // constructor's parameter order.
        super(bindingComponent, root, 11
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (CheckBox) bindings[15]
            , (CheckBox) bindings[18]
            , (CheckBox) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[12]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            );
        // Clears the tag that mapBindings read to find this view, so the tag is left unused.
        this.main.setTag(null);
        this.mboundView10 = (androidx.appcompat.widget.AppCompatTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (androidx.appcompat.widget.AppCompatTextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (androidx.appcompat.widget.AppCompatTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (androidx.appcompat.widget.AppCompatTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (androidx.appcompat.widget.AppCompatTextView) bindings[9];
        this.mboundView9.setTag(null);
        this.totalPayment.setTag(null);
        // Links the root view to this binding so the library can find the binding again from the
        // view.
        setRootTag(root);
        // Schedules the first bind, so the views are filled before any view model is set; with no
        // view model they get null text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, but nothing is lost: 0x1000 is part of every mask in
        // executeBindings, so each of the eleven blocks runs.
        synchronized(this) {
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any flag bit is waiting for executeBindings; this binding has no child
        // bindings to check.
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
        // 2 is the id of the viewModel variable, the same id passed to notifyPropertyChanged; any
        // other id returns false to tell the caller it is not a variable of this layout.
        if (2 == variableId) {
            setViewModel((com.synolin.app.viewModel.approval.LoanConfirmationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.synolin.app.viewModel.approval.LoanConfirmationViewModel ViewModel) {
        // Stored before the flag is set so the next executeBindings reads the new model. Bit 0x800
        // is in every read mask, so all eleven LiveData are fetched again and their observers move
        // to the new model's fields.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        // Tells listeners of the bindable viewModel property that it changed, then schedules the
        // rebind.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateLiveDataRegistration for that LiveData; a true
        // result means a dirty bit was set and a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHolderName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelBankName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelMonthlyEMI((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelDisbursementAmount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelIfscCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelAccountNumber((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelApplicationId((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelTotalLoanAmount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelGst((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelTotalInterestPayable((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelProcessingFee((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHolderName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelHolderName, int fieldId) {
        // LiveData changes arrive as BR._all. For example, a new holderName sets 0x1, which
        // matches mask 0x1801 in executeBindings and refreshes mboundView4 only.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBankName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelBankName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMonthlyEMI(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMonthlyEMI, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDisbursementAmount(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDisbursementAmount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIfscCode(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelIfscCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAccountNumber(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAccountNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelApplicationId(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelApplicationId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTotalLoanAmount(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTotalLoanAmount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGst(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelGst, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTotalInterestPayable(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTotalInterestPayable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProcessingFee(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelProcessingFee, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the same lock the setters use, so a change
        // arriving mid-bind sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelHolderNameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelHolderName = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDisbursementAmount = null;
        java.lang.String viewModelMonthlyEMIGetValue = null;
        java.lang.String viewModelApplicationIdGetValue = null;
        java.lang.String viewModelIfscCodeGetValue = null;
        java.lang.String viewModelTotalInterestPayableGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelGst = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTotalLoanAmount = null;
        java.lang.String viewModelAccountNumberGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMonthlyEMI = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelApplicationId = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelBankName = null;
        java.lang.String viewModelBankNameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTotalInterestPayable = null;
        java.lang.String viewModelDisbursementAmountGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelIfscCode = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAccountNumber = null;
        java.lang.String viewModelTotalLoanAmountGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelProcessingFee = null;
        java.lang.String viewModelProcessingFeeGetValue = null;
        java.lang.String viewModelGstGetValue = null;
        com.synolin.app.viewModel.approval.LoanConfirmationViewModel viewModel = mViewModel;

        // 0x1fff covers all 13 flag bits: eleven fields, the view model and the invalidate-all
        // bit.
        if ((dirtyFlags & 0x1fffL) != 0) {

            // Each mask is the field's own bit plus 0x800 (view model) and 0x1000 (invalidate
            // all): here 0x1 + 0x800 + 0x1000 = 0x1801.
            if ((dirtyFlags & 0x1801L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.holderName
                        viewModelHolderName = viewModel.getHolderName();
                    }
                    // Runs even when the LiveData is null, so the observer on a previous view
                    // model's holderName is dropped; index 0 must equal case 0 in onFieldChange.
                    updateLiveDataRegistration(0, viewModelHolderName);

                    // With no view model or no LiveData, the value stays null and the text view is
                    // set to null text.
                    if (viewModelHolderName != null) {
                        // read viewModel.holderName.getValue()
                        viewModelHolderNameGetValue = viewModelHolderName.getValue();
                    }
            }
            if ((dirtyFlags & 0x1802L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.bankName
                        viewModelBankName = viewModel.getBankName();
                    }
                    updateLiveDataRegistration(1, viewModelBankName);

                    if (viewModelBankName != null) {
                        // read viewModel.bankName.getValue()
                        viewModelBankNameGetValue = viewModelBankName.getValue();
                    }
            }
            if ((dirtyFlags & 0x1804L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.monthlyEMI
                        viewModelMonthlyEMI = viewModel.getMonthlyEMI();
                    }
                    updateLiveDataRegistration(2, viewModelMonthlyEMI);

                    if (viewModelMonthlyEMI != null) {
                        // read viewModel.monthlyEMI.getValue()
                        viewModelMonthlyEMIGetValue = viewModelMonthlyEMI.getValue();
                    }
            }
            if ((dirtyFlags & 0x1808L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.disbursementAmount
                        viewModelDisbursementAmount = viewModel.getDisbursementAmount();
                    }
                    updateLiveDataRegistration(3, viewModelDisbursementAmount);

                    if (viewModelDisbursementAmount != null) {
                        // read viewModel.disbursementAmount.getValue()
                        viewModelDisbursementAmountGetValue = viewModelDisbursementAmount.getValue();
                    }
            }
            if ((dirtyFlags & 0x1810L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.ifscCode
                        viewModelIfscCode = viewModel.getIfscCode();
                    }
                    updateLiveDataRegistration(4, viewModelIfscCode);

                    if (viewModelIfscCode != null) {
                        // read viewModel.ifscCode.getValue()
                        viewModelIfscCodeGetValue = viewModelIfscCode.getValue();
                    }
            }
            if ((dirtyFlags & 0x1820L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.accountNumber
                        viewModelAccountNumber = viewModel.getAccountNumber();
                    }
                    updateLiveDataRegistration(5, viewModelAccountNumber);

                    if (viewModelAccountNumber != null) {
                        // read viewModel.accountNumber.getValue()
                        viewModelAccountNumberGetValue = viewModelAccountNumber.getValue();
                    }
            }
            if ((dirtyFlags & 0x1840L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.applicationId
                        viewModelApplicationId = viewModel.getApplicationId();
                    }
                    updateLiveDataRegistration(6, viewModelApplicationId);

                    if (viewModelApplicationId != null) {
                        // read viewModel.applicationId.getValue()
                        viewModelApplicationIdGetValue = viewModelApplicationId.getValue();
                    }
            }
            if ((dirtyFlags & 0x1880L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.totalLoanAmount
                        viewModelTotalLoanAmount = viewModel.getTotalLoanAmount();
                    }
                    updateLiveDataRegistration(7, viewModelTotalLoanAmount);

                    if (viewModelTotalLoanAmount != null) {
                        // read viewModel.totalLoanAmount.getValue()
                        viewModelTotalLoanAmountGetValue = viewModelTotalLoanAmount.getValue();
                    }
            }
            // 0x1900 = 0x100 (gst) + 0x800 + 0x1000.
            if ((dirtyFlags & 0x1900L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.gst
                        viewModelGst = viewModel.getGst();
                    }
                    updateLiveDataRegistration(8, viewModelGst);

                    if (viewModelGst != null) {
                        // read viewModel.gst.getValue()
                        viewModelGstGetValue = viewModelGst.getValue();
                    }
            }
            // 0x1a00 = 0x200 (totalInterestPayable) + 0x800 + 0x1000.
            if ((dirtyFlags & 0x1a00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.totalInterestPayable
                        viewModelTotalInterestPayable = viewModel.getTotalInterestPayable();
                    }
                    updateLiveDataRegistration(9, viewModelTotalInterestPayable);

                    if (viewModelTotalInterestPayable != null) {
                        // read viewModel.totalInterestPayable.getValue()
                        viewModelTotalInterestPayableGetValue = viewModelTotalInterestPayable.getValue();
                    }
            }
            // 0x1c00 = 0x400 (processingFee) + 0x800 + 0x1000.
            if ((dirtyFlags & 0x1c00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.processingFee
                        viewModelProcessingFee = viewModel.getProcessingFee();
                    }
                    updateLiveDataRegistration(10, viewModelProcessingFee);

                    if (viewModelProcessingFee != null) {
                        // read viewModel.processingFee.getValue()
                        viewModelProcessingFeeGetValue = viewModelProcessingFee.getValue();
                    }
            }
        }
        // Second phase: each view write reuses the mask of its read block, so a value is only
        // applied in a pass that actually read it.
        if ((dirtyFlags & 0x1c00L) != 0) {

            // TextViewBindingAdapter.setText returns without change when the new text equals the
            // current text, so unchanged fields do not reset the view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewModelProcessingFeeGetValue);
        }
        if ((dirtyFlags & 0x1900L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, viewModelGstGetValue);
        }
        if ((dirtyFlags & 0x1840L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelApplicationIdGetValue);
        }
        if ((dirtyFlags & 0x1802L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelBankNameGetValue);
        }
        if ((dirtyFlags & 0x1801L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelHolderNameGetValue);
        }
        if ((dirtyFlags & 0x1820L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelAccountNumberGetValue);
        }
        if ((dirtyFlags & 0x1810L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelIfscCodeGetValue);
        }
        if ((dirtyFlags & 0x1804L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelMonthlyEMIGetValue);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelTotalInterestPayableGetValue);
        }
        if ((dirtyFlags & 0x1880L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelTotalLoanAmountGetValue);
        }
        if ((dirtyFlags & 0x1808L) != 0) {

            // totalPayment, from the parent class, shows disbursementAmount, not a total computed
            // here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalPayment, viewModelDisbursementAmountGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.holderName
        flag 1 (0x2L): viewModel.bankName
        flag 2 (0x4L): viewModel.monthlyEMI
        flag 3 (0x8L): viewModel.disbursementAmount
        flag 4 (0x10L): viewModel.ifscCode
        flag 5 (0x20L): viewModel.accountNumber
        flag 6 (0x40L): viewModel.applicationId
        flag 7 (0x80L): viewModel.totalLoanAmount
        flag 8 (0x100L): viewModel.gst
        flag 9 (0x200L): viewModel.totalInterestPayable
        flag 10 (0x400L): viewModel.processingFee
        flag 11 (0x800L): viewModel
        flag 12 (0x1000L): null
    flag mapping end*/
}
