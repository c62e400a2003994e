/*
 * Binds the home tab layout to a HomeViewModel. Two LiveData fields, userWelcomeMsg and
 * cibilValue, are registered as observed fields 0 and 1. A change in either one, or a new view
 * model, sets a bit in mDirtyFlags and schedules a rebind. executeBindings takes and clears the
 * bits and uses two masks, so only the text whose inputs changed is read again and rewritten. The
 * setter, both change callbacks and the rebind pass share the dirty word, so each access to it
 * holds the lock.
 */
package com.synolin.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.synolin.app.R;

/**
 * Home tab. The greeting (slot 1) shows viewModel.userWelcomeMsg and slot 2 shows
 * viewModel.cibilValue; every other view is only looked up by id. Bits: 0x1
 * userWelcomeMsg, 0x2 cibilValue, 0x4 the view model, 0x8 a full invalidate.
 */
public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    /**
     * Null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with ids and no expression; their slots follow the root (0) and the bound
        // views (1 to 2), which mapBindings finds by their binding_N tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_drawer, 3);
        sViewsWithIds.put(R.id.imgProfile, 4);
        sViewsWithIds.put(R.id.speedometer, 5);
        sViewsWithIds.put(R.id.txtCheckCibil, 6);
        sViewsWithIds.put(R.id.txtCibilDetail, 7);
        sViewsWithIds.put(R.id.txtNextReport, 8);
        sViewsWithIds.put(R.id.txtNotLoanMsg, 9);
        sViewsWithIds.put(R.id.llLoanList, 10);
        sViewsWithIds.put(R.id.txtViewAllLoans, 11);
        sViewsWithIds.put(R.id.viewPager, 12);
        sViewsWithIds.put(R.id.dotsLayout, 13);
        sViewsWithIds.put(R.id.llPersonal, 14);
        sViewsWithIds.put(R.id.llLAP, 15);
        sViewsWithIds.put(R.id.llMSME, 16);
        sViewsWithIds.put(R.id.llMicro, 17);
        sViewsWithIds.put(R.id.llDaily, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;

    /**
     * Starts with every bit set, so a rebind is pending until the first pass.
     */
    private long mDirtyFlags = -1L;

    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 slots: the root at 0 up to the highest index used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    /**
     * The view arguments follow the base constructor's alphabetical parameter order, so slot 13
     * (dotsLayout) comes first.
     */
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed LiveData, one per updateLiveDataRegistration index.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[18]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[15]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[16]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[17]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[14]
            , (com.synolin.app.custom.SpeedometerView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.viewpager2.widget.ViewPager2) bindings[12]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        // The tags that located the root and the two bound texts are cleared once the slots are
        // filled.
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Runs last, so every field is assigned before the first rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns 0x8, which passes both the 0xd and 0xe masks, so both texts are recomputed.
            mDirtyFlags = 0x8L;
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
        // Only variable id 2 (the view model) applies; any other id returns false.
        if (2 == variableId) {
            setViewModel((com.synolin.app.viewModel.dashboard.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.synolin.app.viewModel.dashboard.HomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORs the bit so that pending LiveData changes are kept; 0x4 is in both masks, so a
            // new model refreshes both texts.
            mDirtyFlags |= 0x4L;
        }
        // Notifies listeners of property 2, then schedules executeBindings.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field ids match the registration indexes in executeBindings: 0 is the welcome
        // message and 1 is the CIBIL value.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUserWelcomeMsg((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelCibilValue((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUserWelcomeMsg(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelUserWelcomeMsg, int fieldId) {
        // Only fieldId 0 marks the greeting dirty, and returning true lets the caller schedule a
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCibilValue(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCibilValue, int fieldId) {
        // Only fieldId 0 marks the CIBIL text dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying the bits and clearing them under the lock means a change during this pass
            // leaves a bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelUserWelcomeMsg = null;
        java.lang.String viewModelUserWelcomeMsgGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCibilValue = null;
        java.lang.String viewModelCibilValueGetValue = null;
        com.synolin.app.viewModel.dashboard.HomeViewModel viewModel = mViewModel;

        // The mask 0xf is the union of all four bits, so any change enters this block.
        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is 0x8, 0x4 and 0x1. For example, when only cibilValue changes the dirty value
            // is 0x2, and 0x2 & 0xd = 0, so the greeting is skipped and keeps its text.
            if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.userWelcomeMsg
                        viewModelUserWelcomeMsg = viewModel.getUserWelcomeMsg();
                    }
                    // Re-registers index 0 on the current LiveData; when the view model is null
                    // this passes null and drops the old observer.
                    updateLiveDataRegistration(0, viewModelUserWelcomeMsg);

                    if (viewModelUserWelcomeMsg != null) {
                        // read viewModel.userWelcomeMsg.getValue()
                        viewModelUserWelcomeMsgGetValue = viewModelUserWelcomeMsg.getValue();
                    }
            }
            // 0xe is 0x8, 0x4 and 0x2. For the same 0x2 case, 0x2 & 0xe = 0x2, so the CIBIL value
            // is read again.
            if ((dirtyFlags & 0xeL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.cibilValue
                        viewModelCibilValue = viewModel.getCibilValue();
                    }
                    // Index 1 is re-registered the same way as index 0.
                    updateLiveDataRegistration(1, viewModelCibilValue);

                    if (viewModelCibilValue != null) {
                        // read viewModel.cibilValue.getValue()
                        viewModelCibilValueGetValue = viewModelCibilValue.getValue();
                    }
            }
        }
        // Uses the same mask as the read, so the text is never written with the null that a
        // skipped read leaves behind.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelUserWelcomeMsgGetValue);
        }
        // Writes the CIBIL text only when its value was recomputed above.
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelCibilValueGetValue);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.userWelcomeMsg
        flag 1 (0x2L): viewModel.cibilValue
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
