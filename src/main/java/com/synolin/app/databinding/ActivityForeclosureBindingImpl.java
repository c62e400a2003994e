/*
 * Binds seven text views of the foreclosure screen to string LiveData from a ForeclosureViewModel
 * and keeps them current. mapBindings collects the views into an array, the constructor stores
 * them and calls invalidateAll, and the library later runs executeBindings to copy values into the
 * views. Each LiveData has a local field slot from 0 to 6 and a matching dirty bit. When one
 * changes, onFieldChange sets its bit, and the next executeBindings rereads and writes only the
 * views whose mask holds that bit. mDirtyFlags is shared by these methods and is only touched
 * inside synchronized(this).
 */
package com.synolin.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.synolin.app.R;

public class ActivityForeclosureBindingImpl extends ActivityForeclosureBinding {

    /**
     * Null tells mapBindings there are no included layouts to bind.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 8 to 10 of the bindings array are filled by looking up these ids. Slots 0 to 7 hold
     * the root and the views whose tags the constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llActionBar, 8);
        sViewsWithIds.put(R.id.img_back, 9);
        sViewsWithIds.put(R.id.txtProceed, 10);
    }
    // views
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
    /**
     * One bit per source, as in the flag mapping below. It starts with every bit set, and the
     * constructor's invalidateAll narrows it to 0x100.
     */
    private long mDirtyFlags = -1L;

    public ActivityForeclosureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the bindings array size: index 0 for the root, 1 to 7 for the bound views, and 8
        // to 10 for the ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityForeclosureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observed local fields, one for each LiveData slot from 0 to 6 used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 7
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            );
        // Clears the tag mapBindings used to locate this view; each bound view below gets the same
        // treatment.
        this.main.setTag(null);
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
        this.totalPayment.setTag(null);
        setRootTag(root);
        // Forces the first full pass; without it, no view would get a value until a LiveData or
        // the model changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR. 0x100 is in every mask in
                // executeBindings, so on its own it makes every view reread, and narrower bits
                // would add nothing.
                mDirtyFlags = 0x100L;
        }
        // Schedules executeBindings. Repeated requests before it runs lead to a single pass over
        // the accumulated bits.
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
        // 2 is the variable id used for viewModel. Any other id is not applied and is reported
        // with false.
        if (2 == variableId) {
            setViewModel((com.synolin.app.viewModel.loanDetail.ForeclosureViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.synolin.app.viewModel.loanDetail.ForeclosureViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x80 is in every mask, so a new model makes all seven LiveData be fetched again and
            // re-registered, which moves the observers off the old model's LiveData.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration, so each cast matches the
        // LiveData registered there. Returning true makes the library schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelForecloseProcessingAmount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelTotalCharge((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelPrincipalRemain((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelProcessingFee((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelTotalAmount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelOtherCharge((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelTotalForeclosureAmount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 counts as a change. It sets 0x1, so a pass with no other bits set refreshes
     * only mboundView5.
     */
    private boolean onChangeViewModelForecloseProcessingAmount(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelForecloseProcessingAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern as above: bit 0x2 drives mboundView7.
     */
    private boolean onChangeViewModelTotalCharge(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTotalCharge, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 drives mboundView2.
     */
    private boolean onChangeViewModelPrincipalRemain(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPrincipalRemain, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 drives mboundView3.
     */
    private boolean onChangeViewModelProcessingFee(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelProcessingFee, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 drives mboundView4.
     */
    private boolean onChangeViewModelTotalAmount(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTotalAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 drives mboundView6.
     */
    private boolean onChangeViewModelOtherCharge(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelOtherCharge, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 drives totalPayment.
     */
    private boolean onChangeViewModelTotalForeclosureAmount(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTotalForeclosureAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear under the lock. A change that arrives while the views are being set
        // then lands in mDirtyFlags for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelForecloseProcessingAmountGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTotalCharge = null;
        java.lang.String viewModelPrincipalRemainGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelProcessingFee = null;
        java.lang.String viewModelTotalChargeGetValue = null;
        java.lang.String viewModelOtherChargeGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelForecloseProcessingAmount = null;
        java.lang.String viewModelTotalAmountGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelOtherCharge = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTotalForeclosureAmount = null;
        java.lang.String viewModelProcessingFeeGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTotalAmount = null;
        java.lang.String viewModelTotalForeclosureAmountGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPrincipalRemain = null;
        // Read once, so every block in this pass uses the same model.
        com.synolin.app.viewModel.loanDetail.ForeclosureViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x1ffL) != 0) {
            // 0x181 is this LiveData's bit 0x1 plus the model bit 0x80 and the full-rebind bit
            // 0x100. For example, if only totalCharge changed, the snapshot is 0x2. Since 0x2 &
            // 0x181 is 0, this block is skipped and only the 0x182 block runs.
            if ((dirtyFlags & 0x181L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.forecloseProcessingAmount
                        viewModelForecloseProcessingAmount = viewModel.get_forecloseProcessingAmount();
                    }
                    // Observes the current LiveData in slot 0 and drops any observer on a
                    // different earlier one. With a null model the slot receives null, so nothing
                    // is observed and mboundView5 gets null text.
                    updateLiveDataRegistration(0, viewModelForecloseProcessingAmount);


                    // getValue can still be null if no value was set; that null is passed on to
                    // setText.
                    if (viewModelForecloseProcessingAmount != null) {
                        // read viewModel.forecloseProcessingAmount.getValue()
                        viewModelForecloseProcessingAmountGetValue = viewModelForecloseProcessingAmount.getValue();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.totalCharge
                        viewModelTotalCharge = viewModel.get_totalCharge();
                    }
                    updateLiveDataRegistration(1, viewModelTotalCharge);


                    if (viewModelTotalCharge != null) {
                        // read viewModel.totalCharge.getValue()
                        viewModelTotalChargeGetValue = viewModelTotalCharge.getValue();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.principalRemain
                        viewModelPrincipalRemain = viewModel.get_principalRemain();
                    }
                    updateLiveDataRegistration(2, viewModelPrincipalRemain);


                    if (viewModelPrincipalRemain != null) {
                        // read viewModel.principalRemain.getValue()
                        viewModelPrincipalRemainGetValue = viewModelPrincipalRemain.getValue();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.processingFee
                        viewModelProcessingFee = viewModel.get_processingFee();
                    }
                    updateLiveDataRegistration(3, viewModelProcessingFee);


                    if (viewModelProcessingFee != null) {
                        // read viewModel.processingFee.getValue()
                        viewModelProcessingFeeGetValue = viewModelProcessingFee.getValue();
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.totalAmount
                        viewModelTotalAmount = viewModel.get_totalAmount();
                    }
                    updateLiveDataRegistration(4, viewModelTotalAmount);


                    if (viewModelTotalAmount != null) {
                        // read viewModel.totalAmount.getValue()
                        viewModelTotalAmountGetValue = viewModelTotalAmount.getValue();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.otherCharge
                        viewModelOtherCharge = viewModel.get_otherCharge();
                    }
                    updateLiveDataRegistration(5, viewModelOtherCharge);


                    if (viewModelOtherCharge != null) {
                        // read viewModel.otherCharge.getValue()
                        viewModelOtherChargeGetValue = viewModelOtherCharge.getValue();
                    }
            }
            // Slot 6 feeds totalPayment; its mask 0x1c0 is bit 0x40 plus 0x80 and 0x100.
            if ((dirtyFlags & 0x1c0L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.totalForeclosureAmount
                        viewModelTotalForeclosureAmount = viewModel.get_totalForeclosureAmount();
                    }
                    updateLiveDataRegistration(6, viewModelTotalForeclosureAmount);


                    if (viewModelTotalForeclosureAmount != null) {
                        // read viewModel.totalForeclosureAmount.getValue()
                        viewModelTotalForeclosureAmountGetValue = viewModelTotalForeclosureAmount.getValue();
                    }
            }
        }
        // Each setText uses the same mask as the read block that fills its value, so a view is
        // written only in a pass that freshly read its value. Views whose bits are clear keep
        // their text.
        if ((dirtyFlags & 0x184L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelPrincipalRemainGetValue);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelProcessingFeeGetValue);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelTotalAmountGetValue);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelForecloseProcessingAmountGetValue);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelOtherChargeGetValue);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelTotalChargeGetValue);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalPayment, viewModelTotalForeclosureAmountGetValue);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.forecloseProcessingAmount
        flag 1 (0x2L): viewModel.totalCharge
        flag 2 (0x4L): viewModel.principalRemain
        flag 3 (0x8L): viewModel.processingFee
        flag 4 (0x10L): viewModel.totalAmount
        flag 5 (0x20L): viewModel.otherCharge
        flag 6 (0x40L): viewModel.totalForeclosureAmount
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
