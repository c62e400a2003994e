/*
 * Concrete binding for activity_apply_loan that shows viewModel.loanTitle in a text view that has
 * no id. Three dirty bits drive updates: 0x1 when the observed loanTitle LiveData reports a
 * change, 0x2 when setViewModel runs, and 0x4 from invalidateAll. setViewModel and invalidateAll
 * request a rebind themselves. A LiveData change reaches onFieldChange, whose true result signals
 * that a rebind is needed. executeBindings re-reads loanTitle, re-registers it in local slot 0 and
 * writes its current value into mboundView1.
 */
package com.synolin.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.synolin.app.BR;
import com.synolin.app.R;

public class ActivityApplyLoanBindingImpl extends ActivityApplyLoanBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 6 go to the views with ids. Slot 0 is the root, and slot 1 is the text view
        // not listed here that carries the loan title binding.
        sViewsWithIds.put(R.id.llActionBar, 2);
        sViewsWithIds.put(R.id.img_back, 3);
        sViewsWithIds.put(R.id.txtMsg, 4);
        sViewsWithIds.put(R.id.stepperNew, 5);
        sViewsWithIds.put(R.id.viewPager, 6);
    }
    /**
     * The slot 1 text view that receives the loanTitle text; it is kept private, unlike the views
     * with ids in the parent.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;

    public ActivityApplyLoanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityApplyLoanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 tracks the loanTitle LiveData registered in executeBindings.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.synolin.app.custom.StepperView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.viewpager2.widget.ViewPager2) bindings[6]
            );
        this.main.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        // Clears the binding tags that mapBindings matched on main and mboundView1, then records
        // this binding on the root.
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the flag the mapping lists as null. It falls inside the 0x7 mask in
                // executeBindings, so a full invalidation re-reads loanTitle and rewrites the
                // text.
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
        // Only BR.viewModel is accepted, and any other id returns false. A non-null value that is
        // not an ApplyLoanViewModel throws ClassCastException, while null passes the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.synolin.app.viewModel.applyLoan.ApplyLoanViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.synolin.app.viewModel.applyLoan.ApplyLoanViewModel ViewModel) {
        // Stores the model before flagging 0x2, so the rebind reads the new value. Null is allowed
        // and leads to a null title.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only local field and holds the loanTitle LiveData.
                return onChangeViewModelLoanTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoanTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelLoanTitle, int fieldId) {
        // Only a whole-object change (BR._all) marks 0x1; any other field id leaves the flags
        // alone and returns false.
        if (fieldId == BR._all) {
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
        java.lang.String viewModelLoanTitleGetValue = null;
        com.synolin.app.viewModel.applyLoan.ApplyLoanViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLoanTitle = null;

        // The 0x7 mask covers all three flags, so any dirty state re-reads the model. For example,
        // setViewModel(vm) sets 0x2, and 0x2 & 0x7 = 0x2, so loanTitle is fetched. A later title
        // change sets 0x1, and 0x1 & 0x7 = 0x1 takes the same path.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.loanTitle
                    viewModelLoanTitle = viewModel.getLoanTitle();
                }
                // Runs even when viewModel is null, so slot 0's registration is replaced and the
                // previous LiveData stops being observed.
                updateLiveDataRegistration(0, viewModelLoanTitle);


                if (viewModelLoanTitle != null) {
                    // read viewModel.loanTitle.getValue()
                    viewModelLoanTitleGetValue = viewModelLoanTitle.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A null viewModel, a null loanTitle or an unset LiveData value leaves
            // viewModelLoanTitleGetValue null, and that null is passed to setText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelLoanTitleGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loanTitle
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
