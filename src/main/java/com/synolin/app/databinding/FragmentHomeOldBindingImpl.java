/*
 * Connects a layout's views to a HomeViewModel. The constructor collects the views into fields,
 * and two text views are two-way bound to the view model's welcome-message and cibil-value
 * LiveData, while isLogin is only stored. Setters and LiveData callbacks set bits in mDirtyFlags
 * and request a rebind; executeBindings then takes and clears those bits and pushes only the
 * affected values to the views. Text changed in either view flows back through its
 * InverseBindingListener into the matching LiveData, which in turn marks that field dirty again.
 */
package com.synolin.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.imageview.ShapeableImageView;
import com.synolin.app.R;
import com.synolin.app.viewModel.dashboard.HomeViewModel;

public class FragmentHomeOldBindingImpl extends FragmentHomeOldBinding {

    /**
     * No included layouts are declared, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array built by mapBindings; slots 0 to 2,
        // the root and the two bound text views, are not listed here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llActionBar, 3);
        sViewsWithIds.put(R.id.img_drawer, 4);
        sViewsWithIds.put(R.id.imgProfile, 5);
        sViewsWithIds.put(R.id.llCibilView, 6);
        sViewsWithIds.put(R.id.txtNotLoanMsg, 7);
        sViewsWithIds.put(R.id.txtCheckCibil, 8);
        sViewsWithIds.put(R.id.txtCibilDetail, 9);
        sViewsWithIds.put(R.id.txtNextReport, 10);
        sViewsWithIds.put(R.id.txtCIBILLabel, 11);
        sViewsWithIds.put(R.id.llLoanList, 12);
        sViewsWithIds.put(R.id.txtViewAllLoans, 13);
        sViewsWithIds.put(R.id.viewPager, 14);
        sViewsWithIds.put(R.id.dotsLayout, 15);
        sViewsWithIds.put(R.id.llPersonal, 16);
        sViewsWithIds.put(R.id.llLAP, 17);
        sViewsWithIds.put(R.id.llMSME, 18);
        sViewsWithIds.put(R.id.llMicro, 19);
        sViewsWithIds.put(R.id.llDaily, 20);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;
    /**
     * mboundView1 and mboundView2 are the text views in slots 1 and 2, the only views whose text
     * this class sets.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;

    /**
     * Two-way listener for mboundView1: when its text changes, it reads the current text and
     * writes it into viewModel.getUserWelcomeMsg() with setValue, which LiveData only allows on
     * the main thread, the thread text watchers run on.
     */
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getUserWelcomeMsg()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelUserWelcomeMsg = null;
            // viewModel
            com.synolin.app.viewModel.dashboard.HomeViewModel viewModel = mViewModel;



            // With no view model, or a null LiveData, the typed text is dropped instead of
            // throwing.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelUserWelcomeMsg = viewModel.getUserWelcomeMsg();

                if (viewModelUserWelcomeMsg != null) {
                    // read viewModel.getUserWelcomeMsg().setValue(((java.lang.String) callbackArg_0))
                    viewModelUserWelcomeMsg.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Same round trip as above for mboundView2, writing into viewModel.getCibilValue().
     */
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // viewModel
            com.synolin.app.viewModel.dashboard.HomeViewModel viewModel = mViewModel;
            // viewModel.getCibilValue()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCibilValue = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCibilValue = viewModel.getCibilValue();

                if (viewModelCibilValue != null) {
                    // read viewModel.getCibilValue().setValue(((java.lang.String) callbackArg_0))
                    viewModelCibilValue.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };

    public FragmentHomeOldBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 21 slots, indices 0 to 20: the root, the two bound text
        // views and the 18 ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentHomeOldBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 passed here is the number of observable field slots; slot 0 holds the
        // welcome-message LiveData and slot 1 the cibil-value LiveData, matching
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[20]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[17]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[12]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[18]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[19]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.viewpager2.widget.ViewPager2) bindings[14]
            );
        // Clearing the tags on the root and bound views removes the markers that were used to find
        // them during mapBindings.
        this.main.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Queues the first bind so the text values and text watchers are set up.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the initial-bind bit is set, yet it falls inside every mask in
                // executeBindings: for 0x10, both 0x10 & 0x19 and 0x10 & 0x1a are nonzero, so both
                // texts are refreshed and both text watchers are attached.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is isLogin and id 2 is viewModel; any other id returns false, and a non-null value
        // of the wrong type throws ClassCastException from the cast.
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

    @Override
    public void setIsLogin(@Nullable java.lang.Boolean IsLogin) {
        // Only stores the value: no dirty bit is set, no rebind is requested, and executeBindings
        // does not read it.
        this.mIsLogin = IsLogin;
    }

    @Override
    public void setViewModel(@Nullable com.synolin.app.viewModel.dashboard.HomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is inside both 0x19 and 0x1a, so the next executeBindings reads both
            // LiveData objects from the new view model and moves the observers onto them; the text
            // watchers are not reattached because 0x10 stays clear.
            mDirtyFlags |= 0x8L;
        }
        // Property id 2 is the same id setVariable uses for viewModel, so observers of this
        // binding learn that the view model changed.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration; any other slot reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUserWelcomeMsg((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelCibilValue((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUserWelcomeMsg(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelUserWelcomeMsg, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0, the whole-value change a LiveData reports, marks bit 0x1; returning
            // true lets the base class schedule a rebind.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelCibilValue(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCibilValue, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Same as above, marking bit 0x2 for the cibil value.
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
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change that arrives while views
            // are being updated sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.getUserWelcomeMsg()
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelUserWelcomeMsg = null;
        // viewModel.getUserWelcomeMsg().getValue()
        java.lang.String viewModelUserWelcomeMsgGetValue = null;
        // viewModel
        com.synolin.app.viewModel.dashboard.HomeViewModel viewModel = mViewModel;
        // viewModel.getCibilValue()
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCibilValue = null;
        // viewModel.getCibilValue().getValue()
        java.lang.String viewModelCibilValueGetValue = null;

        // 0x1b combines bits 0x1, 0x2, 0x8 and 0x10, so any of them requires reading at least one
        // LiveData.
        if ((dirtyFlags & 0x1bL) != 0) {

            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getUserWelcomeMsg()
                    viewModelUserWelcomeMsg = viewModel.getUserWelcomeMsg();
                }
                // Registers this binding as observer of the LiveData now in slot 0, replacing any
                // earlier registration; with no view model this passes null and the view text is
                // later set to null.
                updateLiveDataRegistration(0, viewModelUserWelcomeMsg);


                if (viewModelUserWelcomeMsg != null) {
                    // read viewModel.getUserWelcomeMsg().getValue()
                    viewModelUserWelcomeMsgGetValue = viewModelUserWelcomeMsg.getValue();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.getCibilValue()
                    viewModelCibilValue = viewModel.getCibilValue();
                }
                // Same registration for the cibil value in slot 1.
                updateLiveDataRegistration(1, viewModelCibilValue);


                if (viewModelCibilValue != null) {
                    // read viewModel.getCibilValue().getValue()
                    viewModelCibilValueGetValue = viewModelCibilValue.getValue();
                }
            }
        }
        // Example: a welcome-message change alone gives dirtyFlags 0x1, which passes this mask but
        // not 0x1a, so only mboundView1 is rewritten.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelUserWelcomeMsgGetValue);
        }
        // Text watchers are attached only on the initial bind, since the listener fields read
        // mViewModel each time they fire and need no reattaching.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelCibilValueGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.userWelcomeMsg
        flag 1 (0x2L): viewModel.cibilValue
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): initial bind
    flag mapping end*/
}
