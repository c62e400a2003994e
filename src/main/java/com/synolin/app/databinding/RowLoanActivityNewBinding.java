/*
 * Declares the data binding view holder for the row_loan_activity_new layout: fourteen public
 * final fields expose two LinearLayoutCompat containers and twelve text views. As with the other
 * data binding classes here, the static factories pass the layout ID to ViewDataBinding, whose
 * inflateInternal or bind creates the generated subclass that supplies the views. The factories
 * without a component argument substitute DataBindingUtil.getDefaultComponent(), so the
 * component-taking overloads are the only path into the library.
 */
package com.synolin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.synolin.app.R;

/**
 * Abstract: instances come only from the generated subclass, which passes the found views to the
 * protected constructor.
 */
public abstract class RowLoanActivityNewBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView approvedAmount;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat llCancelReasonView;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat llItem;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView txtCancel;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView txtCancelReason;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView txtDate;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView txtDateLbl;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView txtDesiredAmount;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView txtEmiType;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView txtLoanId;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView txtLoanType;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView txtName;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView txtStatus;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView txtUserAcceptedAmount;
    /**
     * Parameters follow the alphabetical order of the field names, not their position in the
     * layout, and the subclass must cast its array slots in exactly this order.
     */
    protected RowLoanActivityNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.appcompat.widget.AppCompatTextView approvedAmount,
        androidx.appcompat.widget.LinearLayoutCompat llCancelReasonView,
        androidx.appcompat.widget.LinearLayoutCompat llItem,
        androidx.appcompat.widget.AppCompatTextView txtCancel,
        androidx.appcompat.widget.AppCompatTextView txtCancelReason,
        androidx.appcompat.widget.AppCompatTextView txtDate,
        androidx.appcompat.widget.AppCompatTextView txtDateLbl,
        androidx.appcompat.widget.AppCompatTextView txtDesiredAmount,
        androidx.appcompat.widget.AppCompatTextView txtEmiType,
        androidx.appcompat.widget.AppCompatTextView txtLoanId,
        androidx.appcompat.widget.AppCompatTextView txtLoanType,
        androidx.appcompat.widget.AppCompatTextView txtName,
        androidx.appcompat.widget.AppCompatTextView txtStatus,
        androidx.appcompat.widget.AppCompatTextView txtUserAcceptedAmount) {
        // All view references are assigned once here and stay fixed for the binding's life,
        // because the fields are final.
        super(_bindingComponent, _root, _localFieldCount);
        this.approvedAmount = approvedAmount;
        this.llCancelReasonView = llCancelReasonView;
        this.llItem = llItem;
        this.txtCancel = txtCancel;
        this.txtCancelReason = txtCancelReason;
        this.txtDate = txtDate;
        this.txtDateLbl = txtDateLbl;
        this.txtDesiredAmount = txtDesiredAmount;
        this.txtEmiType = txtEmiType;
        this.txtLoanId = txtLoanId;
        this.txtLoanType = txtLoanType;
        this.txtName = txtName;
        this.txtStatus = txtStatus;
        this.txtUserAcceptedAmount = txtUserAcceptedAmount;
    }
    @NonNull
    public static RowLoanActivityNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is null unless the app has set one through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static RowLoanActivityNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates row_loan_activity_new with root as parent, attaching only if
        // attachToRoot is true; inside a RecyclerView adapter pass false, because the list adds
        // rows itself.
        return androidx.databinding.ViewDataBinding.<RowLoanActivityNewBinding>inflateInternal(inflater, R.layout.row_loan_activity_new, root, attachToRoot, component);
    }
    @NonNull
    public static RowLoanActivityNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static RowLoanActivityNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with no attaching returns the row detached, without layout parameters from
        // a container.
        return androidx.databinding.ViewDataBinding.<RowLoanActivityNewBinding>inflateInternal(inflater, R.layout.row_loan_activity_new, null, false, component);
    }
    public static RowLoanActivityNewBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RowLoanActivityNewBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from row_loan_activity_new, such as a reused row, instead
        // of inflating anew; the layout ID picks which binding class the library creates.
        return (RowLoanActivityNewBinding)bind(component, view, R.layout.row_loan_activity_new);
    }
}
