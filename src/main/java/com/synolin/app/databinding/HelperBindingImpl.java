/*
 * Keeps three text views of the helper layout in two-way sync with a HomeViewModel's LiveData: one
 * shows and edits userWelcomeMsg, and two both show and edit cibilValue. Changes arrive in three
 * ways: setViewModel, a LiveData update reported through onFieldChange, or invalidateAll. Each one
 * sets a bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears those
 * bits and refreshes only the views whose inputs changed. Text edits go the other way through the
 * inverse listeners, which write the view's text into the matching LiveData; outside its
 * initializer, mDirtyFlags is only touched while synchronized on this.
 */
package com.synolin.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.synolin.app.R;

public class HelperBindingImpl extends HelperBinding {

    /**
     * No included layouts, so no views are bound through includes.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array that mapBindings fills. The 18
        // entries use slots 4 to 21. Slot 0 (the root) and slots 1 to 3 (the three
        // expression-bound text views) have no entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llActionBar, 4);
        sViewsWithIds.put(R.id.img_drawer, 5);
        sViewsWithIds.put(R.id.imgProfile, 6);
        sViewsWithIds.put(R.id.llCibilView, 7);
        sViewsWithIds.put(R.id.txtNotLoanMsg, 8);
        sViewsWithIds.put(R.id.txtCheckCibil, 9);
        sViewsWithIds.put(R.id.txtCibilDetail, 10);
        sViewsWithIds.put(R.id.txtNextReport, 11);
        sViewsWithIds.put(R.id.txtCIBILLabel, 12);
        sViewsWithIds.put(R.id.llLoanList, 13);
        sViewsWithIds.put(R.id.txtViewAllLoans, 14);
        sViewsWithIds.put(R.id.viewPager, 15);
        sViewsWithIds.put(R.id.dotsLayout, 16);
        sViewsWithIds.put(R.id.llDaily, 17);
        sViewsWithIds.put(R.id.llMSME, 18);
        sViewsWithIds.put(R.id.llMicro, 19);
        sViewsWithIds.put(R.id.llPersonal, 20);
        sViewsWithIds.put(R.id.llLAP, 21);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;
    /**
     * mboundView2 and mboundView3 both show cibilValue, so an edit in either one is written to the
     * same LiveData and then redrawn in both.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.userWelcomeMsg().getValue()
            //         is viewModel.userWelcomeMsg().setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView1);
            // viewModel
            com.synolin.app.viewModel.dashboard.HomeViewModel viewModel = mViewModel;
            // viewModel.userWelcomeMsg() != null
            boolean viewModelUserWelcomeMsgJavaLangObjectNull = false;
            // viewModel.userWelcomeMsg()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelUserWelcomeMsg = null;



            // Each link is null-checked in turn, so with no view model, or a view model whose
            // LiveData is null, the edit is dropped and nothing is written.
            viewModelUserWelcomeMsgJavaLangObjectNull = (viewModel) != (null);
            if (viewModelUserWelcomeMsgJavaLangObjectNull) {


                viewModelUserWelcomeMsg = viewModel.getUserWelcomeMsg();

                viewModelUserWelcomeMsgJavaLangObjectNull = (viewModelUserWelcomeMsg) != (null);
                if (viewModelUserWelcomeMsgJavaLangObjectNull) {




                    // The LiveData change comes back through onFieldChange as bit 0x1, which
                    // schedules a rebind that sets mboundView1 from the new value.
                    viewModelUserWelcomeMsg.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Same write-back as above, taking mboundView2's text into cibilValue.
     */
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.cibilValue().getValue()
            //         is viewModel.cibilValue().setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView2);
            // viewModel
            com.synolin.app.viewModel.dashboard.HomeViewModel viewModel = mViewModel;
            // viewModel.cibilValue() != null
            boolean viewModelCibilValueJavaLangObjectNull = false;
            // viewModel.cibilValue()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCibilValue = null;



            viewModelCibilValueJavaLangObjectNull = (viewModel) != (null);
            if (viewModelCibilValueJavaLangObjectNull) {


                viewModelCibilValue = viewModel.getCibilValue();

                viewModelCibilValueJavaLangObjectNull = (viewModelCibilValue) != (null);
                if (viewModelCibilValueJavaLangObjectNull) {




                    viewModelCibilValue.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * mboundView3 writes into the same cibilValue LiveData as mboundView2.
     */
    private InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.cibilValue().getValue()
            //         is viewModel.cibilValue().setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView3);
            // viewModel
            com.synolin.app.viewModel.dashboard.HomeViewModel viewModel = mViewModel;
            // viewModel.cibilValue() != null
            boolean viewModelCibilValueJavaLangObjectNull = false;
            // viewModel.cibilValue()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCibilValue = null;



            viewModelCibilValueJavaLangObjectNull = (viewModel) != (null);
            if (viewModelCibilValueJavaLangObjectNull) {


                viewModelCibilValue = viewModel.getCibilValue();

                viewModelCibilValueJavaLangObjectNull = (viewModelCibilValue) != (null);
                if (viewModelCibilValueJavaLangObjectNull) {




                    // The resulting 0x2 bit makes executeBindings reset both mboundView2 and
                    // mboundView3 from the new value.
                    viewModelCibilValue.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    // End Inverse Binding Event Handlers

    public HelperBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout has 22 binding slots, numbered 0 to 21; mapBindings walks the root and fills
        // them, using sViewsWithIds for the views that have ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private HelperBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed fields, LiveData slots 0 and 1. The remaining arguments
        // pick views from slots in the order of HelperBinding's constructor; for example, slot 16
        // is dotsLayout and slot 0 is the root ConstraintLayout main.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[6]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[17]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[21]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[13]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[18]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[19]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.viewpager2.widget.ViewPager2) bindings[15]
            );
        // Clears the tags on the root and on the three bound text views, which have no entry in
        // sViewsWithIds, before setRootTag records this binding on the root.
        this.main.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings sets all texts and installs the
        // text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x10 alone already selects every branch in
                // executeBindings, because each mask used there (0x1f, 0x19, 0x1a, 0x10) includes
                // it.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout does not declare; a value of the wrong type throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        // 1: isLogin, 2: viewModel
        if (1 == variableId) {
            setIsLogin((java.lang.Boolean) variable);
        }
        else if (2 == variableId) {
            setViewModel((com.synolin.app.viewModel.dashboard.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsLogin(@Nullable java.lang.Boolean IsLogin) {
        this.mIsLogin = IsLogin;
    }
    public void setViewModel(@Nullable com.synolin.app.viewModel.dashboard.HomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        // Bit 0x8 selects both LiveData branches in executeBindings, so userWelcomeMsg and
        // cibilValue are both re-read and re-registered from the new view model.
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Notifies listeners of the viewModel property, id 2 as in setVariable, before scheduling
        // the rebind.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateLiveDataRegistration calls in executeBindings: 0 is
        // userWelcomeMsg and 1 is cibilValue. A true return asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUserWelcomeMsg((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelCibilValue((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUserWelcomeMsg(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelUserWelcomeMsg, int fieldId) {
        // fieldId 0 is the whole-value change a LiveData reports; any other id is ignored and
        // returns false.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same as above for cibilValue, setting bit 0x2.
     */
    private boolean onChangeViewModelCibilValue(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCibilValue, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so a change that arrives during binding sets
        // fresh bits and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelUserWelcomeMsgJavaLangObjectNullViewModelUserWelcomeMsgGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelUserWelcomeMsg = null;
        java.lang.String viewModelCibilValueJavaLangObjectNullViewModelCibilValueGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCibilValue = null;
        com.synolin.app.viewModel.dashboard.HomeViewModel viewModel = mViewModel;

        // 0x1f covers every flag in use; when none is set, no LiveData is read or re-registered.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is 0x1 | 0x8 | 0x10: either the welcome LiveData changed, the view model
            // changed, or everything was invalidated. A cibilValue-only change skips this branch,
            // since 0x2 & 0x19 is 0.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userWelcomeMsg()
                        viewModelUserWelcomeMsg = viewModel.getUserWelcomeMsg();
                    }
                    // Points observed slot 0 at the current LiveData, replacing any earlier one;
                    // with a null view model it passes null, which drops the observation.
                    updateLiveDataRegistration(0, viewModelUserWelcomeMsg);


                    // If either the view model or its LiveData is null, the value passed to
                    // setText stays null.
                    if (viewModelUserWelcomeMsg != null) {
                        // read viewModel.userWelcomeMsg().getValue()
                        viewModelUserWelcomeMsgJavaLangObjectNullViewModelUserWelcomeMsgGetValue = viewModelUserWelcomeMsg.getValue();
                    }
            }
            // 0x1a is 0x2 | 0x8 | 0x10, the same rule applied to cibilValue; the 0x8 bit set by
            // setViewModel runs both branches.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.cibilValue()
                        viewModelCibilValue = viewModel.getCibilValue();
                    }
                    updateLiveDataRegistration(1, viewModelCibilValue);


                    if (viewModelCibilValue != null) {
                        // read viewModel.cibilValue().getValue()
                        viewModelCibilValueJavaLangObjectNullViewModelCibilValueGetValue = viewModelCibilValue.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelUserWelcomeMsgJavaLangObjectNullViewModelUserWelcomeMsgGetValue);
        }
        // The watchers are installed only on invalidateAll's 0x10, which is set on the first pass,
        // because the listener fields never change.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Both views get the same value, so an edit in one reaches the other through this
            // pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelCibilValueJavaLangObjectNullViewModelCibilValueGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelCibilValueJavaLangObjectNullViewModelCibilValueGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: viewModel.userWelcomeMsg()
        0x2L: viewModel.cibilValue()
        0x8L: viewModel
        0x10L: invalidateAll
    flag mapping end*/
}
