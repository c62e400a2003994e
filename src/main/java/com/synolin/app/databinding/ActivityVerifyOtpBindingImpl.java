/*
 * Binds the verify-OTP layout to a VerifyOTPViewModel. The constructor fills a slot array with the
 * views, marks everything dirty and schedules a rebind. Later, setting the view model or a change
 * in its mobileNumber LiveData sets a dirty bit and schedules another rebind. executeBindings then
 * takes and clears the bits, re-registers the LiveData observer at index 0 and writes the current
 * string into txtMobileNumber. The setter, the change callback and the rebind pass all share the
 * dirty word, so each access to it is synchronized.
 */
package com.synolin.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.synolin.app.R;

/**
 * Verify-OTP screen. txtMobileNumber shows viewModel.mobileNumber; every other view is
 * only looked up by id. Dirty bits: 0x1 mobileNumber, 0x2 the view model, 0x4 a full
 * invalidate.
 */
public class ActivityVerifyOtpBindingImpl extends ActivityVerifyOtpBinding {

    /**
     * Null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slot indexes in the array that mapBindings returns.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with ids and no expression; their slots follow the root (0) and the bound
        // views (1 to 1), which mapBindings finds by their binding_N tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.otp_view, 2);
        sViewsWithIds.put(R.id.txtTimerMsg, 3);
        sViewsWithIds.put(R.id.txtResendOTP, 4);
        sViewsWithIds.put(R.id.txtLogin, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Starts with every bit set, so hasPendingBindings reports true until the first rebind has
     * run; the constructor replaces this with 0x4 through invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ActivityVerifyOtpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root at 0 up to the highest index used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * The arguments follow the parameter order of the base constructor, not the slot order, so the
     * login text (slot 5) comes before the mobile number (slot 1).
     */
    private ActivityVerifyOtpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed LiveData, one per updateLiveDataRegistration index.
        super(bindingComponent, root, 1
            , (com.otpview.OTPTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root and the bound text view carried tags that were used to find them; the tags are
        // cleared once the slots are filled.
        this.mboundView0.setTag(null);
        this.txtMobileNumber.setTag(null);
        setRootTag(root);
        // This runs last, so every field is assigned before the first rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns instead of ORing, because the 0x4 bit alone passes every mask check in
            // executeBindings, so the older bits add nothing.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts, including the initial -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 (the view model) belongs to this layout; any other id returns false
        // so the caller knows it was not applied.
        if (2 == variableId) {
            setViewModel((com.synolin.app.viewModel.auth.VerifyOTPViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.synolin.app.viewModel.auth.VerifyOTPViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORs the bit so that a mobileNumber change still pending is kept.
            mDirtyFlags |= 0x2L;
        }
        // Tells property listeners that the view model changed, then schedules executeBindings.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the mobileNumber LiveData registered at index 0 in executeBindings;
        // unknown ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMobileNumber((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMobileNumber(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMobileNumber, int fieldId) {
        // Only fieldId 0 marks the text dirty, and returning true lets the caller schedule a
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying the bits and clearing them under the lock means a change that arrives during
            // this pass sets a bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMobileNumber = null;
        java.lang.String viewModelMobileNumberGetValue = null;
        com.synolin.app.viewModel.auth.VerifyOTPViewModel viewModel = mViewModel;

        // The mask 0x7 covers all three bits, so any change re-reads the number. For example,
        // after setViewModel the dirty value is 0x2, and 0x2 & 0x7 = 0x2, which is not zero.
        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x7L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.mobileNumber
                        viewModelMobileNumber = viewModel.getMobileNumber();
                    }
                    // Swaps the observer over to the current LiveData; when the view model is null
                    // this passes null, which drops the earlier registration.
                    updateLiveDataRegistration(0, viewModelMobileNumber);

                    // A null view model or a null LiveData leaves the text value null.
                    if (viewModelMobileNumber != null) {
                        // read viewModel.mobileNumber.getValue()
                        viewModelMobileNumberGetValue = viewModelMobileNumber.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs under the same mask as the read above, so the text is only written when the
            // value was recomputed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtMobileNumber, viewModelMobileNumberGetValue);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.mobileNumber
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
