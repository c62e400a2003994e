package com.synolin.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.synolin.app.R;

/**
 * Login screen. edtPhone is two-way bound to viewModel.edtMobile and txtContinue calls
 * viewModel.onContinueClicked(); LoginActivity wires neither itself. Dirty bits: 0x1
 * edtMobile, 0x2 the view model, 0x4 a full invalidate.
 */
public class ActivityLoginBindingImpl extends ActivityLoginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with ids and no expression; their slots follow the root (0) and the bound
        // views (1 to 2), which mapBindings finds by their binding_N tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txtTermsCondition, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private OnClickListenerImpl mViewModelOnContinueClickedAndroidViewViewOnClickListener;
    /**
     * Each listener copies the view text into its LiveData, reading mViewModel when the text
     * changes. With no view model or a null LiveData the typed text is dropped.
     */
    private InverseBindingListener edtPhoneandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(edtPhone);
            com.synolin.app.viewModel.auth.LoginViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> androidTextAttrChangedEdtMobile = viewModel.getEdtMobile();
                if (androidTextAttrChangedEdtMobile != null) {
                    androidTextAttrChangedEdtMobile.setValue(textString);
                }
            }
        }
    };

    private long mDirtyFlags = -1L;

    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root at 0 up to the highest index used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed LiveData, one per updateLiveDataRegistration index.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.edtPhone.setTag(null);
        this.txtContinue.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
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
        if (2 == variableId) {
            setViewModel((com.synolin.app.viewModel.auth.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.synolin.app.viewModel.auth.LoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEdtMobile((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEdtMobile(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEdtMobile, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEdtMobile = null;
        java.lang.String viewModelEdtMobileGetValue = null;
        android.view.View.OnClickListener viewModelOnContinueClickedAndroidViewViewOnClickListener = null;
        com.synolin.app.viewModel.auth.LoginViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x7L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.edtMobile
                        viewModelEdtMobile = viewModel.getEdtMobile();
                    }
                    updateLiveDataRegistration(0, viewModelEdtMobile);

                    if (viewModelEdtMobile != null) {
                        // read viewModel.edtMobile.getValue()
                        viewModelEdtMobileGetValue = viewModelEdtMobile.getValue();
                    }
            }
            if ((dirtyFlags & 0x6L) != 0) {
                    if (viewModel != null) {
                        // read viewModel::onContinueClicked
                        viewModelOnContinueClickedAndroidViewViewOnClickListener = (((mViewModelOnContinueClickedAndroidViewViewOnClickListener == null) ? (mViewModelOnContinueClickedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnContinueClickedAndroidViewViewOnClickListener).setValue(viewModel));
                    }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtPhone, viewModelEdtMobileGetValue);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.txtContinue.setOnClickListener(viewModelOnContinueClickedAndroidViewViewOnClickListener);
        }
        // Watchers are attached once, on a full invalidate; the listeners read mViewModel when
        // they fire, so a new view model needs no new watcher.
        if ((dirtyFlags & 0x4L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtPhoneandroidTextAttrChanged);
        }
    }
    // Click listener holding the view model; calls viewModel.onContinueClicked().
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.synolin.app.viewModel.auth.LoginViewModel value;
        public OnClickListenerImpl setValue(com.synolin.app.viewModel.auth.LoginViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onContinueClicked();
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.edtMobile
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
