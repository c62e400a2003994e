/*
 * Keeps the profile form's text views in step with six LiveData strings on ProfileViewModel by
 * means of mDirtyFlags. Setting the view model, a LiveData change reported through onFieldChange,
 * or invalidateAll each sets bits and requests a rebind. executeBindings then takes and clears the
 * bits under the lock, rereads only the affected LiveData, re-registers its observers and pushes
 * the values into the views. In the other direction, TextWatchers attached on the first full pass
 * call InverseBindingListeners that write typed text back into five of the LiveData. Every method
 * here reads and writes mDirtyFlags inside synchronized(this).
 */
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
 * Profile tab. Name, email, address, PAN and Aadhaar text are two-way bound to
 * ProfileViewModel, which onUpdateProfileClicked reads; phoneNumber is shown one-way.
 * Gender is copied from radioGroup by ProfileFragment. Bits 0x1 to 0x20 are the six
 * LiveData in onFieldChange order, 0x40 the view model, 0x80 a full invalidate.
 */
public class FragmentProfileBindingImpl extends FragmentProfileBinding {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with ids and no expression; their slots follow the root (0) and the bound
        // views (1 to 6), which mapBindings finds by their binding_N tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgProfile, 7);
        sViewsWithIds.put(R.id.imgUpdateProfile, 8);
        sViewsWithIds.put(R.id.radioGroup, 9);
        sViewsWithIds.put(R.id.rbMale, 10);
        sViewsWithIds.put(R.id.rbFemale, 11);
        sViewsWithIds.put(R.id.rbOther, 12);
        sViewsWithIds.put(R.id.llUploadPanCard, 13);
        sViewsWithIds.put(R.id.txtPanFileHint, 14);
        sViewsWithIds.put(R.id.txtSelectedPanCard, 15);
        sViewsWithIds.put(R.id.llUploadAadhaarCard, 16);
        sViewsWithIds.put(R.id.txtAadhaarFileHint, 17);
        sViewsWithIds.put(R.id.txtSelectedAadhaar, 18);
        sViewsWithIds.put(R.id.btnSave, 19);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.AppCompatEditText mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatEditText mboundView2;
    /**
     * Shows phoneNumber. It gets no watcher or inverse listener, so its text flows only from the
     * view model.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatEditText mboundView4;
    /**
     * Each listener copies the view text into its LiveData, reading mViewModel when the text
     * changes. With no view model or a null LiveData the typed text is dropped.
     */
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(mboundView1);
            com.synolin.app.viewModel.dashboard.ProfileViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> androidTextAttrChangedFullName = viewModel.getFullName();
                if (androidTextAttrChangedFullName != null) {
                    // setValue must run on the main thread, which holds because TextWatcher
                    // callbacks run there. It notifies this binding, which sets 0x1 and schedules
                    // a pass. That pass writes the same text back, and
                    // TextViewBindingAdapter.setText leaves unchanged text alone, so the cursor
                    // stays put and the loop ends.
                    androidTextAttrChangedFullName.setValue(textString);
                }
            }
        }
    };
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(mboundView2);
            com.synolin.app.viewModel.dashboard.ProfileViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> androidTextAttrChangedEmail = viewModel.getEmail();
                if (androidTextAttrChangedEmail != null) {
                    // Same round trip as fullName, through flag 0x2.
                    androidTextAttrChangedEmail.setValue(textString);
                }
            }
        }
    };
    private InverseBindingListener mboundView4androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(mboundView4);
            com.synolin.app.viewModel.dashboard.ProfileViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> androidTextAttrChangedAddress = viewModel.getAddress();
                if (androidTextAttrChangedAddress != null) {
                    // Same round trip, through flag 0x8.
                    androidTextAttrChangedAddress.setValue(textString);
                }
            }
        }
    };
    private InverseBindingListener panCardEditTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(panCardEditText);
            com.synolin.app.viewModel.dashboard.ProfileViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> androidTextAttrChangedPanNumber = viewModel.getPanNumber();
                if (androidTextAttrChangedPanNumber != null) {
                    // Same round trip, through flag 0x10.
                    androidTextAttrChangedPanNumber.setValue(textString);
                }
            }
        }
    };
    private InverseBindingListener aadhaarCardEditTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(aadhaarCardEditText);
            com.synolin.app.viewModel.dashboard.ProfileViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> androidTextAttrChangedAadhaarNumber = viewModel.getAadhaarNumber();
                if (androidTextAttrChangedAadhaarNumber != null) {
                    // Same round trip, through flag 0x20.
                    androidTextAttrChangedAadhaarNumber.setValue(textString);
                }
            }
        }
    };

    /**
     * Starts with every bit set, so hasPendingBindings is true even before the constructor's
     * invalidateAll narrows the value to 0x80.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root's view tree once. It fills the array from the binding tags on
     * bound views and from the ids in sViewsWithIds, and the private constructor then casts each
     * slot.
     */
    public FragmentProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 slots: the root at 0 up to the highest index used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    /**
     * The arguments follow the base constructor's order, not slot order. For example, rbFemale
     * comes from slot 11 and rbMale from slot 10, matching sViewsWithIds. A view of the wrong type
     * throws ClassCastException here.
     */
    private FragmentProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 observed LiveData, one per updateLiveDataRegistration index.
        super(bindingComponent, root, 6
            , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[16]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[13]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (android.widget.RadioGroup) bindings[9]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[11]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[10]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            );
        // The bound views and the root carried string tags used only by mapBindings, and those
        // tags are cleared. setRootTag then marks the root so DataBindingUtil lookups from it
        // return this binding.
        this.parentScrollView.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatEditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatEditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatEditText) bindings[4];
        this.mboundView4.setTag(null);
        this.panCardEditText.setTag(null);
        this.aadhaarCardEditText.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x80, so the first pass reads all six values and attaches the
        // watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the flags rather than ORing into them. 0x80 is part of every mask in
            // executeBindings, so it forces every branch anyway.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings takes the flags and zeroes them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is stored. Any other id returns false and changes nothing.
        if (2 == variableId) {
            setViewModel((com.synolin.app.viewModel.dashboard.ProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.synolin.app.viewModel.dashboard.ProfileViewModel ViewModel) {
        // The model is assigned before the flag, so a pass that starts later sees it. 0x40 is in
        // all six masks, so every LiveData is fetched again and re-registered. The watchers, which
        // are tied to 0x80, stay as they are.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // Notifies any callbacks registered on this binding for property 2.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index passed to updateLiveDataRegistration, from 0 to 5 in
        // executeBindings order. Returning true makes the base class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFullName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelEmail((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelPhoneNumber((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelAddress((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelPanNumber((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelAadhaarNumber((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        // Unknown indices are ignored and schedule nothing.
        return false;
    }
    private boolean onChangeViewModelFullName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelFullName, int fieldId) {
        // LiveData changes arrive with fieldId 0. Any other id leaves the flags alone and returns
        // false, so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmail(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhoneNumber(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPhoneNumber, int fieldId) {
        // 0x4 refreshes only mboundView3, because no other mask contains it.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAddress(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPanNumber(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPanNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAadhaarNumber(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAadhaarNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked step means a change that arrives during this
        // pass sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFullName = null;
        java.lang.String viewModelFullNameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmail = null;
        java.lang.String viewModelEmailGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhoneNumber = null;
        java.lang.String viewModelPhoneNumberGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAddress = null;
        java.lang.String viewModelAddressGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPanNumber = null;
        java.lang.String viewModelPanNumberGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAadhaarNumber = null;
        java.lang.String viewModelAadhaarNumberGetValue = null;
        // Read once into a local, so every branch of this pass uses the same model.
        com.synolin.app.viewModel.dashboard.ProfileViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xffL) != 0) {
            // The 0xc1 mask is fullName's bit plus 0x40 (new model) and 0x80 (full invalidate).
            // For example, after a fullName change the flags are 0x1: 0x1 & 0xc1 is nonzero, while
            // 0x1 & 0xc2 is zero, so only fullName is reread.
            if ((dirtyFlags & 0xc1L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.fullName
                        viewModelFullName = viewModel.getFullName();
                    }
                    // This runs even when the LiveData is null. It stops observing whatever was
                    // registered at index 0 and, when non-null, observes the new one. Updates
                    // arrive only once a lifecycle owner is set on the binding.
                    updateLiveDataRegistration(0, viewModelFullName);

                    // A missing LiveData or an unset value leaves the text null, which setText
                    // shows as empty.
                    if (viewModelFullName != null) {
                        // read viewModel.fullName.getValue()
                        viewModelFullNameGetValue = viewModelFullName.getValue();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.email
                        viewModelEmail = viewModel.getEmail();
                    }
                    updateLiveDataRegistration(1, viewModelEmail);

                    if (viewModelEmail != null) {
                        // read viewModel.email.getValue()
                        viewModelEmailGetValue = viewModelEmail.getValue();
                    }
            }
            // phoneNumber is read and observed like the other fields, but no inverse listener
            // writes to it.
            if ((dirtyFlags & 0xc4L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.phoneNumber
                        viewModelPhoneNumber = viewModel.getPhoneNumber();
                    }
                    updateLiveDataRegistration(2, viewModelPhoneNumber);

                    if (viewModelPhoneNumber != null) {
                        // read viewModel.phoneNumber.getValue()
                        viewModelPhoneNumberGetValue = viewModelPhoneNumber.getValue();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.address
                        viewModelAddress = viewModel.getAddress();
                    }
                    updateLiveDataRegistration(3, viewModelAddress);

                    if (viewModelAddress != null) {
                        // read viewModel.address.getValue()
                        viewModelAddressGetValue = viewModelAddress.getValue();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.panNumber
                        viewModelPanNumber = viewModel.getPanNumber();
                    }
                    updateLiveDataRegistration(4, viewModelPanNumber);

                    if (viewModelPanNumber != null) {
                        // read viewModel.panNumber.getValue()
                        viewModelPanNumberGetValue = viewModelPanNumber.getValue();
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.aadhaarNumber
                        viewModelAadhaarNumber = viewModel.getAadhaarNumber();
                    }
                    updateLiveDataRegistration(5, viewModelAadhaarNumber);

                    if (viewModelAadhaarNumber != null) {
                        // read viewModel.aadhaarNumber.getValue()
                        viewModelAadhaarNumberGetValue = viewModelAadhaarNumber.getValue();
                    }
            }
        }
        // Each write uses the same mask as its read above, so a view is set only with a value
        // reread in this pass. All the writes happen after all the reads.
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelFullNameGetValue);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelEmailGetValue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelPhoneNumberGetValue);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelAddressGetValue);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.panCardEditText, viewModelPanNumberGetValue);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.aadhaarCardEditText, viewModelAadhaarNumberGetValue);
        }
        // Watchers are attached once, on a full invalidate; the listeners read mViewModel when
        // they fire, so a new view model needs no new watcher.
        if ((dirtyFlags & 0x80L) != 0) {
            // setTextWatcher removes the watcher it added to this view before, so a later full
            // invalidate does not stack watchers. With the three callbacks null, only the inverse
            // listener runs on each change.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.panCardEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, panCardEditTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.aadhaarCardEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, aadhaarCardEditTextandroidTextAttrChanged);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.fullName
        flag 1 (0x2L): viewModel.email
        flag 2 (0x4L): viewModel.phoneNumber
        flag 3 (0x8L): viewModel.address
        flag 4 (0x10L): viewModel.panNumber
        flag 5 (0x20L): viewModel.aadhaarNumber
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
