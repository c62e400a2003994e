/*
 * Keeps the text of a fifteen-view form in two-way sync with twelve string LiveData values held by
 * an ApplyLoanViewModel. Every change becomes bits in mDirtyFlags. A LiveData change is routed by
 * onFieldChange to a per-field handler that sets that field's own bit, while setViewModel and
 * invalidateAll set bits shared by all fields. requestRebind then leads to executeBindings, which
 * snapshots and clears the bits and copies only the affected values into the views. The reverse
 * path runs through the InverseBindingListener fields: the first full pass attaches them as text
 * watchers, and they copy each view's text back into the matching LiveData. The constructor must
 * end with invalidateAll so that this first pass registers the observers and attaches the
 * watchers.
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
import com.synolin.app.viewModel.applyLoan.ApplyLoanViewModel;

/**
 * Of the fifteen views collected by mapBindings, seven go to the superclass as named fields (slots
 * 0, 2, 3, 4, 5, 13 and 14). The other eight (slots 1 and 6 to 12) are kept here as private
 * fields.
 */
public class FragmentStepOneBindingImpl extends FragmentStepOneBinding {

    /**
     * No included layouts are merged into this one, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Lists views that carry only an id and no binding expression, so that mapBindings still
        // finds them and stores them in the given slots.
        sViewsWithIds = new SparseIntArray();
        // The error label is stored in slot 13 and the button in slot 14; the private constructor
        // reads them back from exactly these indices.
        sViewsWithIds.put(R.id.txtAgeError, 13);
        sViewsWithIds.put(R.id.btnNext, 14);
    }

    /**
     * Reverse half of the annual amount binding. The adapter calls it on each text change of
     * edtAnnualAmount, once executeBindings has attached it as a watcher, and it copies the new
     * text into the view model's annual income LiveData.
     */
    private InverseBindingListener edtAnnualAmountandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(edtAnnualAmount);
            // mViewModel is read into a local once, so the null check and the use below see the
            // same instance even if setViewModel runs in between.
            ApplyLoanViewModel viewModel = mViewModel;
            // With no view model, or a null LiveData, the edit is dropped: the view keeps the
            // typed text but nothing stores it.
            if (viewModel != null) {
                MutableLiveData<String> androidTextAttrChangedAnnualIncome = viewModel.getAnnualIncome();
                if (androidTextAttrChangedAnnualIncome != null) {
                    // setValue notifies the LiveData's observers, including the one registered by
                    // updateLiveDataRegistration, so the edit returns as dirty bit 0x400. The next
                    // pass then sets the same text, which the adapter's setText skips because
                    // nothing changed, and that ends the round trip. As LiveData requires, this
                    // call must run on the main thread.
                    androidTextAttrChangedAnnualIncome.setValue(textString);
                }
            }
        }
    };
    /**
     * Same pattern: edtDesireAmount feeds desire amount, and the echo comes back as bit 0x20.
     */
    private InverseBindingListener edtDesireAmountandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(edtDesireAmount);
            ApplyLoanViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> androidTextAttrChangedDesireAmount = viewModel.getDesireAmount();
                if (androidTextAttrChangedDesireAmount != null) {
                    androidTextAttrChangedDesireAmount.setValue(textString);
                }
            }
        }
    };
    /**
     * The view in slot 1 feeds name, echoing as bit 0x800.
     */
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(mboundView1);
            ApplyLoanViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> androidTextAttrChangedName = viewModel.getName();
                if (androidTextAttrChangedName != null) {
                    androidTextAttrChangedName.setValue(textString);
                }
            }
        }
    };
    /**
     * The view in slot 10 feeds designation, echoing as bit 0x80.
     */
    private InverseBindingListener mboundView10androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(mboundView10);
            ApplyLoanViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> androidTextAttrChangedDesignation = viewModel.getDesignation();
                if (androidTextAttrChangedDesignation != null) {
                    androidTextAttrChangedDesignation.setValue(textString);
                }
            }
        }
    };
    /**
     * The view in slot 11 feeds company address, echoing as bit 0x100.
     */
    private InverseBindingListener mboundView11androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(mboundView11);
            ApplyLoanViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> androidTextAttrChangedCompanyAddress = viewModel.getCompanyAddress();
                if (androidTextAttrChangedCompanyAddress != null) {
                    androidTextAttrChangedCompanyAddress.setValue(textString);
                }
            }
        }
    };
    /**
     * The view in slot 12 feeds purpose of loan, echoing as bit 0x8.
     */
    private InverseBindingListener mboundView12androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(mboundView12);
            ApplyLoanViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> androidTextAttrChangedPurposeOfLoan = viewModel.getPurposeOfLoan();
                if (androidTextAttrChangedPurposeOfLoan != null) {
                    androidTextAttrChangedPurposeOfLoan.setValue(textString);
                }
            }
        }
    };
    /**
     * The view in slot 6 feeds address, echoing as bit 0x40.
     */
    private InverseBindingListener mboundView6androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(mboundView6);
            ApplyLoanViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> androidTextAttrChangedAddress = viewModel.getAddress();
                if (androidTextAttrChangedAddress != null) {
                    androidTextAttrChangedAddress.setValue(textString);
                }
            }
        }
    };
    /**
     * The view in slot 7 feeds email, echoing as bit 0x10.
     */
    private InverseBindingListener mboundView7androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(mboundView7);
            ApplyLoanViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> androidTextAttrChangedEmail = viewModel.getEmail();
                if (androidTextAttrChangedEmail != null) {
                    androidTextAttrChangedEmail.setValue(textString);
                }
            }
        }
    };
    /**
     * The view in slot 8 feeds phone number, echoing as bit 0x4. That view is a plain
     * AppCompatTextView, yet its watcher still reports every text change, so any text set on it is
     * copied into phone number.
     */
    private InverseBindingListener mboundView8androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(mboundView8);
            ApplyLoanViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> androidTextAttrChangedPhoneNumber = viewModel.getPhoneNumber();
                if (androidTextAttrChangedPhoneNumber != null) {
                    androidTextAttrChangedPhoneNumber.setValue(textString);
                }
            }
        }
    };
    /**
     * The view in slot 9 feeds company name, echoing as bit 0x200.
     */
    private InverseBindingListener mboundView9androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(mboundView9);
            ApplyLoanViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> androidTextAttrChangedCompanyName = viewModel.getCompanyName();
                if (androidTextAttrChangedCompanyName != null) {
                    androidTextAttrChangedCompanyName.setValue(textString);
                }
            }
        }
    };
    /**
     * txtDateOfBirth feeds birth date, echoing as bit 0x2.
     */
    private InverseBindingListener txtDateOfBirthandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(txtDateOfBirth);
            ApplyLoanViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> androidTextAttrChangedBirthDate = viewModel.getBirthDate();
                if (androidTextAttrChangedBirthDate != null) {
                    androidTextAttrChangedBirthDate.setValue(textString);
                }
            }
        }
    };
    /**
     * txtGender feeds gender, echoing as bit 0x1.
     */
    private InverseBindingListener txtGenderandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(txtGender);
            ApplyLoanViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> androidTextAttrChangedGender = viewModel.getGender();
                if (androidTextAttrChangedGender != null) {
                    androidTextAttrChangedGender.setValue(textString);
                }
            }
        }
    };
    /**
     * The number in each of these names is the view's slot in the bindings array, and the
     * constructor fills each field from that slot.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatEditText mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatEditText mboundView10;
    @NonNull
    private final androidx.appcompat.widget.AppCompatEditText mboundView11;
    @NonNull
    private final androidx.appcompat.widget.AppCompatEditText mboundView12;
    @NonNull
    private final androidx.appcompat.widget.AppCompatEditText mboundView6;
    @NonNull
    private final androidx.appcompat.widget.AppCompatEditText mboundView7;
    /**
     * Unlike its neighbours, slot 8 is cast to a text view, so the layout must place a view of
     * that type there.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView8;
    @NonNull
    private final androidx.appcompat.widget.AppCompatEditText mboundView9;
    /**
     * One bit per pending change. Bits 0x1 to 0x800 are the twelve LiveData fields in local-id
     * order, so id n sets bit 1<<n; for example, name is id 11 and bit 0x800. Bit 0x2000 means the
     * view model was replaced, and 0x4000 means everything must be redone. The initial -1 keeps
     * hasPendingBindings true until the constructor's invalidateAll replaces it with 0x4000.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated root and fills an array of 15 views. Slots come from the
     * layout's binding tags, and from sViewsWithIds for slots 13 and 14.
     */
    public FragmentStepOneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private FragmentStepOneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 12 passed here is the number of observable local fields, matching ids 0 to 11 used
        // by onFieldChange and updateLiveDataRegistration. The casts fix which view type each slot
        // must hold; a layout with another type in a slot fails here with ClassCastException.
        super(bindingComponent, root, 12
                , (androidx.appcompat.widget.AppCompatButton) bindings[14]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
                , (androidx.core.widget.NestedScrollView) bindings[0]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        );
        // Each bound view has the tag it carried from the layout cleared, starting with these two
        // superclass fields.
        this.edtAnnualAmount.setTag(null);
        this.edtDesireAmount.setTag(null);
        // Each private view is taken from its slot and then has its tag cleared in the same way.
        this.mboundView1 = (androidx.appcompat.widget.AppCompatEditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (androidx.appcompat.widget.AppCompatEditText) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (androidx.appcompat.widget.AppCompatEditText) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (androidx.appcompat.widget.AppCompatEditText) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatEditText) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (androidx.appcompat.widget.AppCompatEditText) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (androidx.appcompat.widget.AppCompatTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (androidx.appcompat.widget.AppCompatEditText) bindings[9];
        this.mboundView9.setTag(null);
        this.parentScrollView.setTag(null);
        this.txtDateOfBirth.setTag(null);
        this.txtGender.setTag(null);
        // Links the root view to this binding object before the first bind is requested.
        setRootTag(root);
        // This call must come last: it sets 0x4000, the only bit that attaches the text watchers,
        // and that bit is also part of every field mask.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flags are assigned rather than ORed, because 0x4000 appears in every mask
            // executeBindings tests, so any other bit would add nothing.
            mDirtyFlags = 0x4000L;
        }
        // Schedules executeBindings rather than running it here.
        requestRebind();
    }

    /**
     * Reports any nonzero bit as pending, including one set while an earlier executeBindings was
     * running.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Variable ids 1 and 2 are the ids this binding uses for isLogin and viewModel. Any other id
     * returns false, so the caller can tell the value was not taken. A value of the wrong type
     * throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setIsLogin((java.lang.Boolean) variable);
        } else if (2 == variableId) {
            setViewModel((com.synolin.app.viewModel.applyLoan.ApplyLoanViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Only stores the value; it sets no dirty bit and requests no rebind.
     */
    public void setIsLogin(@Nullable java.lang.Boolean IsLogin) {
        this.mIsLogin = IsLogin;
    }

    /**
     * Stores the new view model and marks every field for re-reading.
     */
    public void setViewModel(@Nullable com.synolin.app.viewModel.applyLoan.ApplyLoanViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x2000 is in every field mask, so the next pass fetches all twelve LiveData
            // objects from the new view model, moves the observers onto them and overwrites every
            // view's text. The watchers are not re-attached, but they read mViewModel each time
            // they fire, so they already write into the new model.
            mDirtyFlags |= 0x2000L;
        }
        // Notifies listeners of property id 2, the same id setVariable maps to viewModel.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Called when an observed LiveData changes. localFieldId is the slot that was passed to
     * updateLiveDataRegistration, so each case must match the slot executeBindings uses; for
     * example, purpose of loan is registered in slot 3 and case 3 routes to its handler. An
     * unknown slot returns false, meaning nothing was marked.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelGender((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1:
                return onChangeViewModelBirthDate((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2:
                return onChangeViewModelPhoneNumber((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3:
                return onChangeViewModelPurposeOfLoan((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4:
                return onChangeViewModelEmail((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5:
                return onChangeViewModelDesireAmount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6:
                return onChangeViewModelAddress((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7:
                return onChangeViewModelDesignation((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8:
                return onChangeViewModelCompanyAddress((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9:
                return onChangeViewModelCompanyName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 10:
                return onChangeViewModelAnnualIncome((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 11:
                return onChangeViewModelName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }

    /**
     * Each handler sets bit 1<<localFieldId (here 0x1) and returns true only for fieldId 0, the id
     * a LiveData observer reports. Any other fieldId leaves the flags alone and returns false.
     */
    private boolean onChangeViewModelGender(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelGender, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 1, bit 0x2.
     */
    private boolean onChangeViewModelBirthDate(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelBirthDate, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 2, bit 0x4.
     */
    private boolean onChangeViewModelPhoneNumber(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPhoneNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 3, bit 0x8.
     */
    private boolean onChangeViewModelPurposeOfLoan(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPurposeOfLoan, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 4, bit 0x10.
     */
    private boolean onChangeViewModelEmail(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 5, bit 0x20.
     */
    private boolean onChangeViewModelDesireAmount(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDesireAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 6, bit 0x40.
     */
    private boolean onChangeViewModelAddress(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 7, bit 0x80.
     */
    private boolean onChangeViewModelDesignation(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDesignation, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 8, bit 0x100.
     */
    private boolean onChangeViewModelCompanyAddress(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCompanyAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 9, bit 0x200.
     */
    private boolean onChangeViewModelCompanyName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCompanyName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 10, bit 0x400.
     */
    private boolean onChangeViewModelAnnualIncome(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAnnualIncome, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 11, bit 0x800.
     */
    private boolean onChangeViewModelName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared under the same lock the setters use. A change that
        // arrives while views are being updated therefore sets a fresh bit for the next pass
        // instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelGenderGet = null;
        java.lang.String viewModelBirthDateGet = null;
        java.lang.String viewModelPhoneNumberGet = null;
        java.lang.String viewModelPurposeOfLoanGet = null;
        java.lang.String viewModelEmailGet = null;
        java.lang.String viewModelDesireAmountGet = null;
        java.lang.String viewModelAddressGet = null;
        java.lang.String viewModelDesignationGet = null;
        java.lang.String viewModelCompanyAddressGet = null;
        java.lang.String viewModelCompanyNameGet = null;
        java.lang.String viewModelAnnualIncomeGet = null;
        java.lang.String viewModelNameGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelGender = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPurposeOfLoan = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelBirthDate = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhoneNumber = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmail = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDesireAmount = null;
        // Read once, so every block in this pass works with the same view model.
        ApplyLoanViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAddress = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDesignation = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCompanyAddress = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCompanyName = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAnnualIncome = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelName = null;

        // 0x6fff covers the twelve field bits plus 0x2000 and 0x4000; when none of them is set, no
        // value needs reading.
        if ((dirtyFlags & 0x6fffL) != 0) {


            // Each block's mask is its own bit plus 0x2000 and 0x4000. For example, when gender's
            // LiveData fires, the snapshot is 0x1: 0x1 & 0x6001 is nonzero, so this block and
            // txtGender's setText run, while 0x1 & 0x6002 is zero, so birth date is skipped.
            if ((dirtyFlags & 0x6001L) != 0) {

                if (viewModel != null) {
                    // read viewModel.gender
                    viewModelGender = viewModel.getGender();
                }
                // Moves observer slot 0 to the current LiveData and drops any earlier one. With no
                // view model this passes null, which leaves the slot unobserved, and txtGender is
                // then given null text.
                updateLiveDataRegistration(0, viewModelGender);


                // A LiveData whose value was never set returns null here, and the view is handed
                // null text.
                if (viewModelGender != null) {
                    // read viewModel.gender.getValue()
                    viewModelGenderGet = viewModelGender.getValue();
                }
            }
            // Birth date uses slot 1 and bit 0x2, in the same way as the gender block.
            if ((dirtyFlags & 0x6002L) != 0) {

                if (viewModel != null) {
                    // read viewModel.birthDate
                    viewModelBirthDate = viewModel.getBirthDate();
                }
                updateLiveDataRegistration(1, viewModelBirthDate);


                if (viewModelBirthDate != null) {
                    // read viewModel.birthDate.getValue()
                    viewModelBirthDateGet = viewModelBirthDate.getValue();
                }
            }
            if ((dirtyFlags & 0x6004L) != 0) {

                if (viewModel != null) {
                    // read viewModel.phoneNumber
                    viewModelPhoneNumber = viewModel.getPhoneNumber();
                }
                updateLiveDataRegistration(2, viewModelPhoneNumber);


                if (viewModelPhoneNumber != null) {
                    // read viewModel.phoneNumber.getValue()
                    viewModelPhoneNumberGet = viewModelPhoneNumber.getValue();
                }
            }
            if ((dirtyFlags & 0x6008L) != 0) {

                if (viewModel != null) {
                    // read viewModel.purposeOfLoan
                    viewModelPurposeOfLoan = viewModel.getPurposeOfLoan();
                }
                updateLiveDataRegistration(3, viewModelPurposeOfLoan);


                if (viewModelPurposeOfLoan != null) {
                    // read viewModel.purposeOfLoan.getValue()
                    viewModelPurposeOfLoanGet = viewModelPurposeOfLoan.getValue();
                }
            }
            if ((dirtyFlags & 0x6010L) != 0) {

                if (viewModel != null) {
                    // read viewModel.email
                    viewModelEmail = viewModel.getEmail();
                }
                updateLiveDataRegistration(4, viewModelEmail);


                if (viewModelEmail != null) {
                    // read viewModel.email.getValue()
                    viewModelEmailGet = viewModelEmail.getValue();
                }
            }
            if ((dirtyFlags & 0x6020L) != 0) {

                if (viewModel != null) {
                    // read viewModel.desireAmount
                    viewModelDesireAmount = viewModel.getDesireAmount();
                }
                updateLiveDataRegistration(5, viewModelDesireAmount);


                if (viewModelDesireAmount != null) {
                    // read viewModel.desireAmount.getValue()
                    viewModelDesireAmountGet = viewModelDesireAmount.getValue();
                }
            }
            if ((dirtyFlags & 0x6040L) != 0) {

                if (viewModel != null) {
                    // read viewModel.address
                    viewModelAddress = viewModel.getAddress();
                }
                updateLiveDataRegistration(6, viewModelAddress);


                if (viewModelAddress != null) {
                    // read viewModel.address.getValue()
                    viewModelAddressGet = viewModelAddress.getValue();
                }
            }
            if ((dirtyFlags & 0x6080L) != 0) {

                if (viewModel != null) {
                    // read viewModel.designation
                    viewModelDesignation = viewModel.getDesignation();
                }
                updateLiveDataRegistration(7, viewModelDesignation);


                if (viewModelDesignation != null) {
                    // read viewModel.designation.getValue()
                    viewModelDesignationGet = viewModelDesignation.getValue();
                }
            }
            if ((dirtyFlags & 0x6100L) != 0) {

                if (viewModel != null) {
                    // read viewModel.companyAddress
                    viewModelCompanyAddress = viewModel.getCompanyAddress();
                }
                updateLiveDataRegistration(8, viewModelCompanyAddress);


                if (viewModelCompanyAddress != null) {
                    // read viewModel.companyAddress.getValue()
                    viewModelCompanyAddressGet = viewModelCompanyAddress.getValue();
                }
            }
            if ((dirtyFlags & 0x6200L) != 0) {

                if (viewModel != null) {
                    // read viewModel.companyName
                    viewModelCompanyName = viewModel.getCompanyName();
                }
                updateLiveDataRegistration(9, viewModelCompanyName);


                if (viewModelCompanyName != null) {
                    // read viewModel.companyName.getValue()
                    viewModelCompanyNameGet = viewModelCompanyName.getValue();
                }
            }
            if ((dirtyFlags & 0x6400L) != 0) {

                if (viewModel != null) {
                    // read viewModel.annualIncome
                    viewModelAnnualIncome = viewModel.getAnnualIncome();
                }
                updateLiveDataRegistration(10, viewModelAnnualIncome);


                if (viewModelAnnualIncome != null) {
                    // read viewModel.annualIncome.getValue()
                    viewModelAnnualIncomeGet = viewModelAnnualIncome.getValue();
                }
            }
            if ((dirtyFlags & 0x6800L) != 0) {

                if (viewModel != null) {
                    // read viewModel.name
                    viewModelName = viewModel.getName();
                }
                // Name is the last slot, 11, tied to bit 0x800 and to the view in bindings slot 1.
                updateLiveDataRegistration(11, viewModelName);


                if (viewModelName != null) {
                    // read viewModel.name.getValue()
                    viewModelNameGet = viewModelName.getValue();
                }
            }
        }
        // Views whose bits are clear are not touched, so their current text stays as it is. On the
        // first pass this line runs before the watchers are attached, so the annual amount text
        // reaches no watcher.
        if ((dirtyFlags & 0x6400L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtAnnualAmount, viewModelAnnualIncomeGet);
        }
        // Only a full invalidate attaches the watchers. Each call passes only the inverse
        // listener, which the adapter invokes on every text change, and replaces any watcher the
        // adapter attached to that view before.
        if ((dirtyFlags & 0x4000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtAnnualAmount, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, edtAnnualAmountandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtDesireAmount, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, edtDesireAmountandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, mboundView1androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView10, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, mboundView10androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView11, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, mboundView11androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView12, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, mboundView12androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView6, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, mboundView6androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView7, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, mboundView7androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView8, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, mboundView8androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView9, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, mboundView9androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.txtDateOfBirth, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, txtDateOfBirthandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.txtGender, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, txtGenderandroidTextAttrChanged);
        }
        // From here on, each view's watcher is already attached when its text is set. A value that
        // differs from the view's text can therefore echo straight back into the same LiveData,
        // and the unchanged-text check stops that echo on the next pass.
        if ((dirtyFlags & 0x6020L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtDesireAmount, viewModelDesireAmountGet);
        }
        // The name text goes into the slot 1 view, which is the one whose watcher writes name
        // back.
        if ((dirtyFlags & 0x6800L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelNameGet);
        }
        if ((dirtyFlags & 0x6080L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewModelDesignationGet);
        }
        if ((dirtyFlags & 0x6100L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, viewModelCompanyAddressGet);
        }
        if ((dirtyFlags & 0x6008L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, viewModelPurposeOfLoanGet);
        }
        if ((dirtyFlags & 0x6040L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelAddressGet);
        }
        if ((dirtyFlags & 0x6010L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelEmailGet);
        }
        // Phone number is written into the text view in slot 8; its watcher copies the same text
        // back.
        if ((dirtyFlags & 0x6004L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelPhoneNumberGet);
        }
        if ((dirtyFlags & 0x6200L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelCompanyNameGet);
        }
        if ((dirtyFlags & 0x6002L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtDateOfBirth, viewModelBirthDateGet);
        }
        // Gender is applied last. Each setText here touches a different view, and each watcher
        // writes only its own LiveData.
        if ((dirtyFlags & 0x6001L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtGender, viewModelGenderGet);
        }
    }
}
