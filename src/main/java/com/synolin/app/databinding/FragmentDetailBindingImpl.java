/*
 * Keeps seventeen text views of a scrollable loan-detail layout in step with seventeen String
 * LiveData values read from a LoanDetailViewModel, using the Android data binding library. Setting
 * the view model, a LiveData change, or invalidateAll sets bits in mDirtyFlags and asks for a
 * rebind. executeBindings later takes and clears those bits, re-reads only the LiveData whose bits
 * are set, moves each observation slot to the current LiveData object, and then writes the values
 * into the matching text views. mDirtyFlags is the shared state, and every read or write of it is
 * done under synchronized(this). The constructor has to store all views before invalidateAll
 * queues the first full pass.
 */
package com.synolin.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.synolin.app.R;

public class FragmentDetailBindingImpl extends FragmentDetailBinding {

    /**
     * There are no included layouts, so mapBindings gets null here and resolves only views that
     * belong to this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives the bindings-array slot for views that have an id but no binding expression; slots 18
     * to 20 end up in superclass fields, not in mboundView fields.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 18 becomes the second view argument of the super call, 19 the third and 20 the
        // first, so a slot number changed here must also be changed in the casts in the private
        // constructor, or a ClassCastException follows.
        sViewsWithIds.put(R.id.llTenureProgress, 18);
        sViewsWithIds.put(R.id.loanEMIPaiProgress, 19);
        sViewsWithIds.put(R.id.llEMIInterestRet, 20);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * Each number follows the bindings-array slot, not the LiveData slot the view shows:
     * mboundView1 shows remainingTenure (LiveData slot 2) and mboundView17 shows remarks (LiveData
     * slot 0).
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView10;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView11;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView12;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView13;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView14;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView15;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView16;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView17;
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
     * mapBindings walks the view tree under root and fills a 21-element array (slots 0 to 20),
     * which the private constructor then unpacks; 21 has to cover the highest slot used, which is
     * 20.
     */
    public FragmentDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    /**
     * Slots 0 to 17 are each cast and then have setTag called on them, so a null in any of those
     * slots fails here with a NullPointerException.
     */
    private FragmentDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 17 is the number of LiveData observation slots and matches localFieldId 0 to 16 in
        // onFieldChange and the updateLiveDataRegistration calls in executeBindings.
        super(bindingComponent, root, 17
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[20]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[18]
            , (com.synolin.app.custom.EMIPaidProgressBar) bindings[19]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (androidx.appcompat.widget.AppCompatTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (androidx.appcompat.widget.AppCompatTextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (androidx.appcompat.widget.AppCompatTextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (androidx.appcompat.widget.AppCompatTextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (androidx.appcompat.widget.AppCompatTextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (androidx.appcompat.widget.AppCompatTextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (androidx.appcompat.widget.AppCompatTextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (androidx.appcompat.widget.AppCompatTextView) bindings[17];
        this.mboundView17.setTag(null);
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
        // Links this binding to the root view so the library can find it from that view later.
        setRootTag(root);
        // Comes after every field is assigned, because the pass it queues writes to all seventeen
        // text views.
        invalidateAll();
    }

    /**
     * Replaces the flags with bit 18 alone instead of OR-ing it in. Every read mask in
     * executeBindings includes 0x40000, so the next pass re-reads and rewrites all seventeen
     * values, even when no view model is set.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40000L;
        }
        requestRebind();
    }

    /**
     * Returns true from the moment a bit is set by a change, setViewModel or invalidateAll until
     * executeBindings clears the flags. It reads under the same lock the writers use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 2 is accepted, the same id that setViewModel notifies. The value is cast
     * without a check, so a wrong type passed with id 2 throws ClassCastException. Any other id
     * returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setViewModel((com.synolin.app.viewModel.loanDetail.LoanDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the view model before raising bit 17 (0x20000), so the queued pass sees the new
     * object. Every per-field mask contains 0x20000, so a swap re-reads all seventeen LiveData
     * objects and moves every observer to them. Null is accepted, and every text view then gets
     * null.
     */
    @Override
    public void setViewModel(@Nullable com.synolin.app.viewModel.loanDetail.LoanDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Dispatches on the observation slot that updateLiveDataRegistration gave each LiveData in
     * executeBindings, so these case numbers must stay in step with those calls (slot 1 is
     * bankName, for example). An unknown slot returns false, so nothing is marked dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRemarks((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelBankName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelRemainingTenure((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelEmiStartDate((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelRepaymentMode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelEmiEndDate((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelEmiIntervalType((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelNetTenure((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelApprovedAmount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelLastEMIPaidOn((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelTotalTenure((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelLoanUpiId((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModelLoanName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeViewModelLoanType((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeViewModelMonthlyRate((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeViewModelBankAccountNo((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 16 :
                return onChangeViewModelEmiInterestType((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler follows one rule: observation slot n sets bit 1 << n (slot 0 sets 0x1, slot 9
     * sets 0x200) and returns true only when fieldId is 0. Any other fieldId returns false and
     * leaves the flags as they were.
     */
    private boolean onChangeViewModelRemarks(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelRemarks, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBankName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelBankName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRemainingTenure(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelRemainingTenure, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmiStartDate(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEmiStartDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRepaymentMode(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelRepaymentMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmiEndDate(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEmiEndDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmiIntervalType(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEmiIntervalType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNetTenure(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelNetTenure, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelApprovedAmount(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelApprovedAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLastEMIPaidOn(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelLastEMIPaidOn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTotalTenure(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTotalTenure, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoanUpiId(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelLoanUpiId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoanName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelLoanName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoanType(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelLoanType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMonthlyRate(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMonthlyRate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBankAccountNo(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelBankAccountNo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 16 sets 0x10000, the highest per-field bit, one bit below the view-model bit 0x20000.
     */
    private boolean onChangeViewModelEmiInterestType(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEmiInterestType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two phases. It first re-reads only the dirty LiveData and moves their observers,
     * then it writes to only the text views whose values were re-read.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the flags and clears them under the lock. A LiveData change that arrives during
        // the pass then sets a bit in the cleared mDirtyFlags, and the next pass picks it up
        // instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every read in this pass uses this one view model reference, even if setViewModel runs
        // during the pass.
        com.synolin.app.viewModel.loanDetail.LoanDetailViewModel viewModel = mViewModel;
        // Each local starts as null. A local left null by a skipped read block is never written to
        // a view, because its setText below is guarded by the same mask.
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelRemarks = null;
        java.lang.String viewModelRemarksGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelRemainingTenure = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmiStartDate = null;
        java.lang.String viewModelEmiStartDateGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelRepaymentMode = null;
        java.lang.String viewModelRepaymentModeGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmiEndDate = null;
        java.lang.String viewModelEmiEndDateGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmiIntervalType = null;
        java.lang.String viewModelEmiIntervalTypeGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNetTenure = null;
        java.lang.String viewModelNetTenureGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelApprovedAmount = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLastEMIPaidOn = null;
        java.lang.String viewModelLastEMIPaidOnGetValue = null;
        java.lang.String viewModelBankNameGetValue = null;
        java.lang.String viewModelLoanNameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTotalTenure = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLoanUpiId = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLoanName = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLoanType = null;
        java.lang.String viewModelEmiInterestTypeGetValue = null;
        java.lang.String viewModelTotalTenureGetValue = null;
        java.lang.String viewModelRemainingTenureGetValue = null;
        java.lang.String viewModelLoanTypeGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMonthlyRate = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelBankAccountNo = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmiInterestType = null;
        java.lang.String viewModelApprovedAmountGetValue = null;
        java.lang.String viewModelLoanUpiIdGetValue = null;
        java.lang.String viewModelBankAccountNoGetValue = null;
        java.lang.String viewModelMonthlyRateGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelBankName = null;

        // 0x7ffff covers bits 0 to 18, so when no flag at all is set, every read is skipped.
        if ((dirtyFlags & 0x7ffffL) != 0) {


            // Every read mask is 0x60000 (view-model bit 17 plus invalidate bit 18) OR-ed with one
            // field bit. If only remarks changed, the flags are 0x1 and 0x1 & 0x60001 = 0x1, so
            // only this block runs. After setViewModel the flags are 0x20000, which matches every
            // block.
            if ((dirtyFlags & 0x60001L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.remarks
                        viewModelRemarks = viewModel.getRemarks();
                    }
                // The registration runs even when viewModelRemarks is null. Slot 0 then stops
                // following the LiveData it held before, so a removed or replaced view model no
                // longer drives this view.
                updateLiveDataRegistration(0, viewModelRemarks);


                // getValue can return null when the LiveData has no value yet, and that null
                // reaches setText unchanged.
                if (viewModelRemarks != null) {
                    // read viewModel.remarks.getValue()
                    viewModelRemarksGetValue = viewModelRemarks.getValue();
                }
            }
            // Slot 1, bit 0x2; the value goes to mboundView15.
            if ((dirtyFlags & 0x60002L) != 0) {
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
            // Slot 2, bit 0x4; the value goes to mboundView1.
            if ((dirtyFlags & 0x60004L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.remainingTenure
                        viewModelRemainingTenure = viewModel.getRemainingTenure();
                    }
                updateLiveDataRegistration(2, viewModelRemainingTenure);


                if (viewModelRemainingTenure != null) {
                    // read viewModel.remainingTenure.getValue()
                    viewModelRemainingTenureGetValue = viewModelRemainingTenure.getValue();
                }
            }
            // Slot 3, bit 0x8; the value goes to mboundView10.
            if ((dirtyFlags & 0x60008L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.emiStartDate
                        viewModelEmiStartDate = viewModel.getEmiStartDate();
                    }
                updateLiveDataRegistration(3, viewModelEmiStartDate);


                if (viewModelEmiStartDate != null) {
                    // read viewModel.emiStartDate.getValue()
                    viewModelEmiStartDateGetValue = viewModelEmiStartDate.getValue();
                }
            }
            // Slot 4, bit 0x10; the value goes to mboundView14.
            if ((dirtyFlags & 0x60010L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.repaymentMode
                        viewModelRepaymentMode = viewModel.getRepaymentMode();
                    }
                updateLiveDataRegistration(4, viewModelRepaymentMode);


                if (viewModelRepaymentMode != null) {
                    // read viewModel.repaymentMode.getValue()
                    viewModelRepaymentModeGetValue = viewModelRepaymentMode.getValue();
                }
            }
            // Slot 5, bit 0x20; the value goes to mboundView11.
            if ((dirtyFlags & 0x60020L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.emiEndDate
                        viewModelEmiEndDate = viewModel.getEmiEndDate();
                    }
                updateLiveDataRegistration(5, viewModelEmiEndDate);


                if (viewModelEmiEndDate != null) {
                    // read viewModel.emiEndDate.getValue()
                    viewModelEmiEndDateGetValue = viewModelEmiEndDate.getValue();
                }
            }
            // Slot 6, bit 0x40; the value goes to mboundView6.
            if ((dirtyFlags & 0x60040L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.emiIntervalType
                        viewModelEmiIntervalType = viewModel.getEmiIntervalType();
                    }
                updateLiveDataRegistration(6, viewModelEmiIntervalType);


                if (viewModelEmiIntervalType != null) {
                    // read viewModel.emiIntervalType.getValue()
                    viewModelEmiIntervalTypeGetValue = viewModelEmiIntervalType.getValue();
                }
            }
            // Slot 7, bit 0x80; the value goes to mboundView13.
            if ((dirtyFlags & 0x60080L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.netTenure
                        viewModelNetTenure = viewModel.getNetTenure();
                    }
                updateLiveDataRegistration(7, viewModelNetTenure);


                if (viewModelNetTenure != null) {
                    // read viewModel.netTenure.getValue()
                    viewModelNetTenureGetValue = viewModelNetTenure.getValue();
                }
            }
            // Slot 8, bit 0x100; the value goes to mboundView8.
            if ((dirtyFlags & 0x60100L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.approvedAmount
                        viewModelApprovedAmount = viewModel.getApprovedAmount();
                    }
                updateLiveDataRegistration(8, viewModelApprovedAmount);


                if (viewModelApprovedAmount != null) {
                    // read viewModel.approvedAmount.getValue()
                    viewModelApprovedAmountGetValue = viewModelApprovedAmount.getValue();
                }
            }
            // Slot 9, bit 0x200; the value goes to mboundView12.
            if ((dirtyFlags & 0x60200L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.lastEMIPaidOn
                        viewModelLastEMIPaidOn = viewModel.getLastEMIPaidOn();
                    }
                updateLiveDataRegistration(9, viewModelLastEMIPaidOn);


                if (viewModelLastEMIPaidOn != null) {
                    // read viewModel.lastEMIPaidOn.getValue()
                    viewModelLastEMIPaidOnGetValue = viewModelLastEMIPaidOn.getValue();
                }
            }
            // Slot 10, bit 0x400; the value goes to mboundView2.
            if ((dirtyFlags & 0x60400L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.totalTenure
                        viewModelTotalTenure = viewModel.getTotalTenure();
                    }
                updateLiveDataRegistration(10, viewModelTotalTenure);


                if (viewModelTotalTenure != null) {
                    // read viewModel.totalTenure.getValue()
                    viewModelTotalTenureGetValue = viewModelTotalTenure.getValue();
                }
            }
            // Slot 11, bit 0x800; the value goes to mboundView3.
            if ((dirtyFlags & 0x60800L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.loanUpiId
                        viewModelLoanUpiId = viewModel.getLoanUpiId();
                    }
                updateLiveDataRegistration(11, viewModelLoanUpiId);


                if (viewModelLoanUpiId != null) {
                    // read viewModel.loanUpiId.getValue()
                    viewModelLoanUpiIdGetValue = viewModelLoanUpiId.getValue();
                }
            }
            // Slot 12, bit 0x1000; the value goes to mboundView4.
            if ((dirtyFlags & 0x61000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.loanName
                        viewModelLoanName = viewModel.getLoanName();
                    }
                updateLiveDataRegistration(12, viewModelLoanName);


                if (viewModelLoanName != null) {
                    // read viewModel.loanName.getValue()
                    viewModelLoanNameGetValue = viewModelLoanName.getValue();
                }
            }
            // Slot 13, bit 0x2000; the value goes to mboundView5.
            if ((dirtyFlags & 0x62000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.loanType
                        viewModelLoanType = viewModel.getLoanType();
                    }
                updateLiveDataRegistration(13, viewModelLoanType);


                if (viewModelLoanType != null) {
                    // read viewModel.loanType.getValue()
                    viewModelLoanTypeGetValue = viewModelLoanType.getValue();
                }
            }
            // Slot 14, bit 0x4000; the value goes to mboundView9.
            if ((dirtyFlags & 0x64000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.monthlyRate
                        viewModelMonthlyRate = viewModel.getMonthlyRate();
                    }
                updateLiveDataRegistration(14, viewModelMonthlyRate);


                if (viewModelMonthlyRate != null) {
                    // read viewModel.monthlyRate.getValue()
                    viewModelMonthlyRateGetValue = viewModelMonthlyRate.getValue();
                }
            }
            // Slot 15, bit 0x8000; the value goes to mboundView16.
            if ((dirtyFlags & 0x68000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.bankAccountNo
                        viewModelBankAccountNo = viewModel.getBankAccountNo();
                    }
                updateLiveDataRegistration(15, viewModelBankAccountNo);


                if (viewModelBankAccountNo != null) {
                    // read viewModel.bankAccountNo.getValue()
                    viewModelBankAccountNoGetValue = viewModelBankAccountNo.getValue();
                }
            }
            // Slot 16, bit 0x10000. The mask reads 0x70000 only because 0x10000 OR 0x60000 merges
            // into one hex digit. The value goes to mboundView7.
            if ((dirtyFlags & 0x70000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.emiInterestType
                        viewModelEmiInterestType = viewModel.getEmiInterestType();
                    }
                updateLiveDataRegistration(16, viewModelEmiInterestType);


                if (viewModelEmiInterestType != null) {
                    // read viewModel.emiInterestType.getValue()
                    viewModelEmiInterestTypeGetValue = viewModelEmiInterestType.getValue();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x60004L) != 0) {
            // The writes start only after all reads are done. Each guard repeats its read block's
            // mask, so a view is written exactly when its value was re-read. The binding adapter's
            // setText leaves a view alone when its text is unchanged, so a full pass does not
            // reset views whose text is the same.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelRemainingTenureGetValue);
        }
        if ((dirtyFlags & 0x60008L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewModelEmiStartDateGetValue);
        }
        if ((dirtyFlags & 0x60020L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, viewModelEmiEndDateGetValue);
        }
        if ((dirtyFlags & 0x60200L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, viewModelLastEMIPaidOnGetValue);
        }
        if ((dirtyFlags & 0x60080L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, viewModelNetTenureGetValue);
        }
        if ((dirtyFlags & 0x60010L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, viewModelRepaymentModeGetValue);
        }
        if ((dirtyFlags & 0x60002L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, viewModelBankNameGetValue);
        }
        // 0x68000 is bank account bit 0x8000 OR-ed with 0x60000.
        if ((dirtyFlags & 0x68000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, viewModelBankAccountNoGetValue);
        }
        if ((dirtyFlags & 0x60001L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, viewModelRemarksGetValue);
        }
        if ((dirtyFlags & 0x60400L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelTotalTenureGetValue);
        }
        if ((dirtyFlags & 0x60800L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelLoanUpiIdGetValue);
        }
        if ((dirtyFlags & 0x61000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelLoanNameGetValue);
        }
        if ((dirtyFlags & 0x62000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelLoanTypeGetValue);
        }
        if ((dirtyFlags & 0x60040L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelEmiIntervalTypeGetValue);
        }
        // Same mask as the emiInterestType read block: bit 0x10000 plus 0x60000.
        if ((dirtyFlags & 0x70000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelEmiInterestTypeGetValue);
        }
        if ((dirtyFlags & 0x60100L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelApprovedAmountGetValue);
        }
        if ((dirtyFlags & 0x64000L) != 0) {
            // Monthly rate, bit 0x4000 OR-ed with 0x60000, is written last; the order of these
            // writes does not depend on slot numbers.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelMonthlyRateGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.remarks
        flag 1 (0x2L): viewModel.bankName
        flag 2 (0x4L): viewModel.remainingTenure
        flag 3 (0x8L): viewModel.emiStartDate
        flag 4 (0x10L): viewModel.repaymentMode
        flag 5 (0x20L): viewModel.emiEndDate
        flag 6 (0x40L): viewModel.emiIntervalType
        flag 7 (0x80L): viewModel.netTenure
        flag 8 (0x100L): viewModel.approvedAmount
        flag 9 (0x200L): viewModel.lastEMIPaidOn
        flag 10 (0x400L): viewModel.totalTenure
        flag 11 (0x800L): viewModel.loanUpiId
        flag 12 (0x1000L): viewModel.loanName
        flag 13 (0x2000L): viewModel.loanType
        flag 14 (0x4000L): viewModel.monthlyRate
        flag 15 (0x8000L): viewModel.bankAccountNo
        flag 16 (0x10000L): viewModel.emiInterestType
        flag 17 (0x20000L): viewModel
        flag 18 (0x40000L): null
    flag mapping end*/
}
