/*
 * Keeps a loan-application step screen and an ApplyLoanViewModel in sync in both directions. Four
 * LiveData values (proof type, selected document id, Aadhaar and PAN card numbers) are observed
 * under local ids 0–3. A change to one of them sets one bit of mDirtyFlags through onFieldChange,
 * and executeBindings later reads the flagged values and pushes them into two edit texts, a text
 * view and a radio group. In the other direction, four InverseBindingListener fields copy user
 * edits back into the same LiveData. Every read and write of the flags happens under the instance
 * lock, and executeBindings takes and clears the whole mask in one step.
 */
package com.synolin.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.synolin.app.R;
import com.synolin.app.viewModel.applyLoan.ApplyLoanViewModel;

public class FragmentStepTweBindingImpl extends FragmentStepTweBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included sub-layouts, so mapBindings receives null for them.
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slots 5–28 are filled by id. Slots
        // 0–4 have no entry here; they hold the root and the four views this class writes to, and
        // their tags are cleared in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txtValidatePan, 5);
        sViewsWithIds.put(R.id.txtPanVerifiedLbl, 6);
        sViewsWithIds.put(R.id.llUploadPanCard, 7);
        sViewsWithIds.put(R.id.txtPanFileHint, 8);
        sViewsWithIds.put(R.id.txtSelectedPanCard, 9);
        sViewsWithIds.put(R.id.llUploadAadhaarCard, 10);
        sViewsWithIds.put(R.id.txtAadhaarFileHint, 11);
        sViewsWithIds.put(R.id.txtSelectedAadhaar, 12);
        sViewsWithIds.put(R.id.rbSalarySlips, 13);
        sViewsWithIds.put(R.id.rbBankStatements, 14);
        sViewsWithIds.put(R.id.rbForm16, 15);
        sViewsWithIds.put(R.id.llDocumentProof, 16);
        sViewsWithIds.put(R.id.rvDocuments, 17);
        sViewsWithIds.put(R.id.llPropertyDocumentView, 18);
        sViewsWithIds.put(R.id.llPropertyDocument, 19);
        sViewsWithIds.put(R.id.rvPropertyDocument, 20);
        sViewsWithIds.put(R.id.rgSelfEmp, 21);
        sViewsWithIds.put(R.id.rbLast23ITR, 22);
        sViewsWithIds.put(R.id.rbSelfBankStatements, 23);
        sViewsWithIds.put(R.id.rbBusinessRgi, 24);
        sViewsWithIds.put(R.id.rbLicense, 25);
        sViewsWithIds.put(R.id.txtSelectedSelfDocument, 26);
        sViewsWithIds.put(R.id.txtUploadSelfDocument, 27);
        sViewsWithIds.put(R.id.btnNext, 28);
    }

    /**
     * Copies the Aadhaar edit text's current text into viewModel.getAadhaarCardNumber(). If no
     * view model is set, or it returns null LiveData, the edit is dropped. Setting the value fires
     * onFieldChange with local id 2, so the field is marked dirty and re-bound with the text just
     * typed.
     */
    private InverseBindingListener aadhaarCardEditTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.aadhaarCardNumber.getValue()
            String inverseSetViewModelAadhaarCardNumberGetValue = TextViewBindingAdapter.getTextString(aadhaarCardEditText);
            // viewModel.getAadhaarCardNumber()
            MutableLiveData<String> viewModelAadhaarCardNumber = null;
            ApplyLoanViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelAadhaarCardNumber = viewModel.getAadhaarCardNumber();

                if (viewModelAadhaarCardNumber != null) {
                    viewModelAadhaarCardNumber.setValue(((String) (inverseSetViewModelAadhaarCardNumberGetValue)));
                }
            }
        }
    };
    /**
     * Same pattern for the PAN edit text and getPanCardNumber(), which is observed as local id 3.
     */
    private InverseBindingListener panCardEditTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.panCardNumber.getValue()
            String inverseSetViewModelPanCardNumberGetValue = TextViewBindingAdapter.getTextString(panCardEditText);
            // viewModel.getPanCardNumber()
            MutableLiveData<String> viewModelPanCardNumber = null;
            ApplyLoanViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPanCardNumber = viewModel.getPanCardNumber();

                if (viewModelPanCardNumber != null) {
                    viewModelPanCardNumber.setValue(((String) (inverseSetViewModelPanCardNumberGetValue)));
                }
            }
        }
    };
    /**
     * Writes the radio group's checked button id into getSelectedDocumentId(). When no button is
     * checked, RadioGroup reports -1, and that -1 is stored as is.
     */
    private InverseBindingListener radioGroupandroidCheckedButtonAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.selectedDocumentId.getValue()
            int inverseSetViewModelSelectedDocumentIdGetValueAndroidCheckedButtonGetCheckedRadioButtonId = radioGroup.getCheckedRadioButtonId();
            // viewModel.selectedDocumentId
            MutableLiveData<Integer> viewModelSelectedDocumentId = null;
            ApplyLoanViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSelectedDocumentId = viewModel.getSelectedDocumentId();

                if (viewModelSelectedDocumentId != null) {
                    viewModelSelectedDocumentId.setValue(((int) (inverseSetViewModelSelectedDocumentIdGetValueAndroidCheckedButtonGetCheckedRadioButtonId)));
                }
            }
        }
    };
    /**
     * Same pattern for txtEmpType and getProofType(), which is observed as local id 0.
     */
    private InverseBindingListener txtEmpTypeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.proofType.getValue()
            String inverseSetViewModelProofTypeGetValue = TextViewBindingAdapter.getTextString(txtEmpType);
            // viewModel.getProofType()
            MutableLiveData<String> viewModelProofType = null;
            ApplyLoanViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelProofType = viewModel.getProofType();

                if (viewModelProofType != null) {
                    viewModelProofType.setValue(((String) (inverseSetViewModelProofTypeGetValue)));
                }
            }
        }
    };

    /**
     * Holds the set of parts needing a rebind, as listed in the flag mapping at the end: 0x1–0x8
     * are the four LiveData, 0x20 is the view model and 0x40 is a full rebind. Starting at -1 sets
     * every bit until the constructor's invalidateAll replaces it with 0x40.
     */
    private long mDirtyFlags = -1L;

    public FragmentStepTweBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 is the slot count, slots 0 through 28, matching the highest slot put in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }

    private FragmentStepTweBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observed local fields, one per LiveData id 0–3 used by onFieldChange
        // and updateLiveDataRegistration.
        super(bindingComponent, root, 4
                , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
                , (androidx.appcompat.widget.AppCompatButton) bindings[28]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[16]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[19]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[18]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
                , (androidx.core.widget.NestedScrollView) bindings[0]
                , (android.widget.RadioGroup) bindings[4]
                , (androidx.appcompat.widget.AppCompatRadioButton) bindings[14]
                , (androidx.appcompat.widget.AppCompatRadioButton) bindings[24]
                , (androidx.appcompat.widget.AppCompatRadioButton) bindings[15]
                , (androidx.appcompat.widget.AppCompatRadioButton) bindings[22]
                , (androidx.appcompat.widget.AppCompatRadioButton) bindings[25]
                , (androidx.appcompat.widget.AppCompatRadioButton) bindings[13]
                , (androidx.appcompat.widget.AppCompatRadioButton) bindings[23]
                , (android.widget.RadioGroup) bindings[21]
                , (androidx.recyclerview.widget.RecyclerView) bindings[17]
                , (androidx.recyclerview.widget.RecyclerView) bindings[20]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        );
        // The five views taken from slots 0–4, which have no entry in sViewsWithIds, get their
        // tags cleared once the array is built.
        this.aadhaarCardEditText.setTag(null);
        this.panCardEditText.setTag(null);
        this.parentScrollView.setTag(null);
        this.radioGroup.setTag(null);
        this.txtEmpType.setTag(null);
        setRootTag(root);
        // Forces the first bind by setting 0x40, so the first executeBindings also attaches the
        // four inverse listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs. Because 0x40 appears in every mask tested in
            // executeBindings, this one bit is enough to make every value be re-read and every
            // listener reattached.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including bits set while a bind is under way.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 1 is isLogin and 2 is the view model. Any other id returns false, so the
        // caller knows this layout has no such variable.
        if (1 == variableId) {
            setIsLogin((Boolean) variable);
        } else if (2 == variableId) {
            setViewModel((com.synolin.app.viewModel.applyLoan.ApplyLoanViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setIsLogin(@Nullable Boolean IsLogin) {
        this.mIsLogin = IsLogin;
    }

    @Override
    public void setViewModel(@Nullable com.synolin.app.viewModel.applyLoan.ApplyLoanViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x20 is part of all four value masks, so the next bind re-fetches each LiveData
            // from the new view model and re-registers on it, but does not reattach listeners,
            // which needs 0x40. Example: 0x20 & 0x61 = 0x20, which is non-zero, so proofType is
            // read again.
            mDirtyFlags |= 0x20L;
        }
        // Tells observers of this binding that property 2 changed, then schedules executeBindings.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id each LiveData was registered under in executeBindings; an unknown
        // id returns false and marks nothing.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelProofType((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1:
                return onChangeViewModelSelectedDocumentId((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2:
                return onChangeViewModelAadhaarCardNumber((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3:
                return onChangeViewModelPanCardNumber((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelProofType(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelProofType, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 sets the proofType bit 0x1 and reports the change as handled; any
            // other field id returns false.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelSelectedDocumentId(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelSelectedDocumentId, int fieldId) {
        switch (fieldId) {
            // Same rule for selectedDocumentId, using bit 0x2.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelAadhaarCardNumber(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAadhaarCardNumber, int fieldId) {
        switch (fieldId) {
            // Same rule for aadhaarCardNumber, using bit 0x4.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelPanCardNumber(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPanCardNumber, int fieldId) {
        switch (fieldId) {
            // Same rule for panCardNumber, using bit 0x8.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the mask and clears it in one locked step. A change arriving while the views are
        // being updated sets a fresh bit and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelProofTypeGetValue = null;
        java.lang.String viewModelAadhaarCardNumberGetValue = null;
        java.lang.String viewModelPanCardNumberGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelProofType = null;
        java.lang.Integer viewModelSelectedDocumentIdGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelSelectedDocumentId = null;
        int viewModelSelectedDocumentIdGetValueInt = 0;
        com.synolin.app.viewModel.applyLoan.ApplyLoanViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPanCardNumber = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAadhaarCardNumber = null;

        // 0x6f is the union of the four value masks below (0x61, 0x62, 0x64, 0x68), so the whole
        // read phase is skipped when none of their bits are set.
        if ((dirtyFlags & 0x6fL) != 0) {


            // 0x61 combines the field's own bit 0x1, the view model bit 0x20 and the full rebind
            // bit 0x40. A new value, a new view model or invalidateAll each leads here.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.proofType
                        viewModelProofType = viewModel.getProofType();
                    }
                    // Registers local id 0 on the LiveData just fetched, or passes null when there
                    // is no view model, so later value changes reach onFieldChange case 0.
                    updateLiveDataRegistration(0, viewModelProofType);


                if (viewModelProofType != null) {
                    // read viewModel.proofType.getValue()
                    viewModelProofTypeGetValue = viewModelProofType.getValue();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectedDocumentId
                        viewModelSelectedDocumentId = viewModel.getSelectedDocumentId();
                    }
                    updateLiveDataRegistration(1, viewModelSelectedDocumentId);


                // If the LiveData or its value is null, safeUnbox below turns the missing Integer
                // into 0, and the radio group is then given 0.
                if (viewModelSelectedDocumentId != null) {
                    // read viewModel.selectedDocumentId.getValue()
                    viewModelSelectedDocumentIdGetValue = viewModelSelectedDocumentId.getValue();
                }


                // read safeUnbox(viewModel.selectedDocumentId.getValue())
                viewModelSelectedDocumentIdGetValueInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSelectedDocumentIdGetValue);
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.aadhaarCardNumber
                        viewModelAadhaarCardNumber = viewModel.getAadhaarCardNumber();
                    }
                    updateLiveDataRegistration(2, viewModelAadhaarCardNumber);


                if (viewModelAadhaarCardNumber != null) {
                    // read viewModel.aadhaarCardNumber.getValue()
                    viewModelAadhaarCardNumberGetValue = viewModelAadhaarCardNumber.getValue();
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.panCardNumber
                        viewModelPanCardNumber = viewModel.getPanCardNumber();
                    }
                    updateLiveDataRegistration(3, viewModelPanCardNumber);


                if (viewModelPanCardNumber != null) {
                    // read viewModel.panCardNumber.getValue()
                    viewModelPanCardNumberGetValue = viewModelPanCardNumber.getValue();
                }
            }
        }
        // Views are written only for bits present in the snapshot. With only 0x4 set (Aadhaar
        // changed), 0x4 & 0x64 is non-zero here, while the PAN, radio and proof-type checks all
        // give zero.
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.aadhaarCardEditText, viewModelAadhaarCardNumberGetValue);
        }
        // Listeners are attached only on a full rebind (0x40), that is, after invalidateAll. A new
        // view model alone (0x20) keeps the ones already attached, which read mViewModel at the
        // moment of each edit.
        if ((dirtyFlags & 0x40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.aadhaarCardEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, aadhaarCardEditTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.panCardEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, panCardEditTextandroidTextAttrChanged);
            // Passes no plain checked-change listener, only the inverse listener that writes the
            // checked id back.
            androidx.databinding.adapters.RadioGroupBindingAdapter.setListeners(this.radioGroup, (android.widget.RadioGroup.OnCheckedChangeListener)null, radioGroupandroidCheckedButtonAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.txtEmpType, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, txtEmpTypeandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.panCardEditText, viewModelPanCardNumberGetValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.RadioGroupBindingAdapter.setCheckedButton(this.radioGroup, viewModelSelectedDocumentIdGetValueInt);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtEmpType, viewModelProofTypeGetValue);
        }
    }
    /* flag mapping
        0x1L: viewModel.proofType
        0x2L: viewModel.selectedDocumentId
        0x4L: viewModel.aadhaarCardNumber
        0x8L: viewModel.panCardNumber
        0x20L: viewModel
        0x40L: null
    flag mapping end*/
}
