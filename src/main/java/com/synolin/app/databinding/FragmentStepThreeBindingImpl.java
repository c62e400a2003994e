/*
 * Concrete binding for fragment_step_three. The static id table maps the message and button views
 * to slots 1 and 2 of the array that mapBindings fills, and slot 0 holds the root
 * LinearLayoutCompat. Both variable setters only store their values, and executeBindings updates
 * no views, so a binding pass just clears mDirtyFlags. Access to mDirtyFlags is synchronized on
 * the instance and links invalidateAll, hasPendingBindings and executeBindings: a nonzero value
 * means a rebind is pending.
 */
package com.synolin.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.synolin.app.R;
import com.synolin.app.viewModel.applyLoan.ApplyLoanViewModel;

public class FragmentStepThreeBindingImpl extends FragmentStepThreeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These slot numbers must match the array indexes read in the private constructor;
        // swapping them would cast the text view to a button.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txtMsg, 1);
        sViewsWithIds.put(R.id.btnHome, 2);
    }
    @NonNull
    private final LinearLayoutCompat mboundView0;

    public FragmentStepThreeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: index 0 for the root, 1 for txtMsg and 2 for btnHome, as sViewsWithIds
        // assigns them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentStepThreeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which agrees with
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (AppCompatButton) bindings[2]
            , (AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so a binding pass is scheduled right
        // after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings report true until executeBindings
                // resets it to zero.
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
        // Id 1 goes to setIsLogin and id 2 to setViewModel; any other id returns false so the
        // caller learns the variable was not accepted, and a value of the wrong type throws
        // ClassCastException at the cast.
        if (1 == variableId) {
            setIsLogin((Boolean) variable);
        }
        else if (2 == variableId) {
            setViewModel((ApplyLoanViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsLogin(@Nullable Boolean IsLogin) {
        // Only stores the value and requests no rebind, so views are not refreshed by this call.
        this.mIsLogin = IsLogin;
    }

    public void setViewModel(@Nullable ApplyLoanViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flags is the whole binding pass here, because nothing reads mViewModel
            // or mIsLogin.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
