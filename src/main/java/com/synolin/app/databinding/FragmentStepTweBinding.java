/*
 * Declares the binding for the fragment_step_twe layout. It holds final typed references to 29
 * views: two edit texts, two radio groups, seven radio buttons, two RecyclerViews, a
 * NestedScrollView, a button, five LinearLayoutCompat containers and nine text views. It also
 * holds the same view model and login-flag bindable variables as the step-three binding. Static
 * inflate and bind factories hand R.layout.fragment_step_twe to ViewDataBinding, which builds the
 * concrete subclass and passes each view to the constructor. Setters are abstract, and the getters
 * read the protected fields that subclass setters write.
 */
package com.synolin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.synolin.app.R;
import com.synolin.app.viewModel.applyLoan.ApplyLoanViewModel;

public abstract class FragmentStepTweBinding extends ViewDataBinding {
  /**
   * Like every view field here, this is assigned once in the constructor from a view found in the
   * layout and never reassigned; NonNull lets callers use it without a null check.
   */
  @NonNull
  public final AppCompatEditText aadhaarCardEditText;

  @NonNull
  public final AppCompatButton btnNext;

  @NonNull
  public final LinearLayoutCompat llDocumentProof;

  @NonNull
  public final LinearLayoutCompat llPropertyDocument;

  @NonNull
  public final LinearLayoutCompat llPropertyDocumentView;

  @NonNull
  public final LinearLayoutCompat llUploadAadhaarCard;

  @NonNull
  public final LinearLayoutCompat llUploadPanCard;

  @NonNull
  public final AppCompatEditText panCardEditText;

  @NonNull
  public final NestedScrollView parentScrollView;

  /**
   * radioGroup and rgSelfEmp are separate RadioGroups, so checking a button in one does not
   * uncheck buttons in the other.
   */
  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final AppCompatRadioButton rbBankStatements;

  @NonNull
  public final AppCompatRadioButton rbBusinessRgi;

  @NonNull
  public final AppCompatRadioButton rbForm16;

  @NonNull
  public final AppCompatRadioButton rbLast23ITR;

  @NonNull
  public final AppCompatRadioButton rbLicense;

  @NonNull
  public final AppCompatRadioButton rbSalarySlips;

  @NonNull
  public final AppCompatRadioButton rbSelfBankStatements;

  @NonNull
  public final RadioGroup rgSelfEmp;

  /**
   * rvDocuments and rvPropertyDocument are stored without adapters or layout managers, so the code
   * that uses this binding must set both before any items appear.
   */
  @NonNull
  public final RecyclerView rvDocuments;

  @NonNull
  public final RecyclerView rvPropertyDocument;

  @NonNull
  public final AppCompatTextView txtAadhaarFileHint;

  @NonNull
  public final AppCompatTextView txtEmpType;

  @NonNull
  public final AppCompatTextView txtPanFileHint;

  @NonNull
  public final AppCompatTextView txtPanVerifiedLbl;

  @NonNull
  public final AppCompatTextView txtSelectedAadhaar;

  @NonNull
  public final AppCompatTextView txtSelectedPanCard;

  @NonNull
  public final AppCompatTextView txtSelectedSelfDocument;

  @NonNull
  public final AppCompatTextView txtUploadSelfDocument;

  @NonNull
  public final AppCompatTextView txtValidatePan;

  /**
   * Protected so that subclass setters can write it; getViewModel returns the last value stored,
   * or null before any set.
   */
  @Bindable
  protected ApplyLoanViewModel mViewModel;

  @Bindable
  protected Boolean mIsLogin;

  /**
   * Each view parameter is stored in the field of the same name, so the subclass must pass views
   * in exactly this order; _localFieldCount goes on to the superclass.
   */
  protected FragmentStepTweBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText aadhaarCardEditText, AppCompatButton btnNext,
      LinearLayoutCompat llDocumentProof, LinearLayoutCompat llPropertyDocument,
      LinearLayoutCompat llPropertyDocumentView, LinearLayoutCompat llUploadAadhaarCard,
      LinearLayoutCompat llUploadPanCard, AppCompatEditText panCardEditText,
      NestedScrollView parentScrollView, RadioGroup radioGroup,
      AppCompatRadioButton rbBankStatements, AppCompatRadioButton rbBusinessRgi,
      AppCompatRadioButton rbForm16, AppCompatRadioButton rbLast23ITR,
      AppCompatRadioButton rbLicense, AppCompatRadioButton rbSalarySlips,
      AppCompatRadioButton rbSelfBankStatements, RadioGroup rgSelfEmp, RecyclerView rvDocuments,
      RecyclerView rvPropertyDocument, AppCompatTextView txtAadhaarFileHint,
      AppCompatTextView txtEmpType, AppCompatTextView txtPanFileHint,
      AppCompatTextView txtPanVerifiedLbl, AppCompatTextView txtSelectedAadhaar,
      AppCompatTextView txtSelectedPanCard, AppCompatTextView txtSelectedSelfDocument,
      AppCompatTextView txtUploadSelfDocument, AppCompatTextView txtValidatePan) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aadhaarCardEditText = aadhaarCardEditText;
    this.btnNext = btnNext;
    this.llDocumentProof = llDocumentProof;
    this.llPropertyDocument = llPropertyDocument;
    this.llPropertyDocumentView = llPropertyDocumentView;
    this.llUploadAadhaarCard = llUploadAadhaarCard;
    this.llUploadPanCard = llUploadPanCard;
    this.panCardEditText = panCardEditText;
    this.parentScrollView = parentScrollView;
    this.radioGroup = radioGroup;
    this.rbBankStatements = rbBankStatements;
    this.rbBusinessRgi = rbBusinessRgi;
    this.rbForm16 = rbForm16;
    this.rbLast23ITR = rbLast23ITR;
    this.rbLicense = rbLicense;
    this.rbSalarySlips = rbSalarySlips;
    this.rbSelfBankStatements = rbSelfBankStatements;
    this.rgSelfEmp = rgSelfEmp;
    this.rvDocuments = rvDocuments;
    this.rvPropertyDocument = rvPropertyDocument;
    this.txtAadhaarFileHint = txtAadhaarFileHint;
    this.txtEmpType = txtEmpType;
    this.txtPanFileHint = txtPanFileHint;
    this.txtPanVerifiedLbl = txtPanVerifiedLbl;
    this.txtSelectedAadhaar = txtSelectedAadhaar;
    this.txtSelectedPanCard = txtSelectedPanCard;
    this.txtSelectedSelfDocument = txtSelectedSelfDocument;
    this.txtUploadSelfDocument = txtUploadSelfDocument;
    this.txtValidatePan = txtValidatePan;
  }

  /**
   * The subclass implementation decides whether setting this triggers a rebind; null is accepted,
   * as the annotation states.
   */
  public abstract void setViewModel(@Nullable ApplyLoanViewModel viewModel);

  @Nullable
  public ApplyLoanViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setIsLogin(@Nullable Boolean isLogin);

  @Nullable
  public Boolean getIsLogin() {
    return mIsLogin;
  }

  /**
   * Delegates with the default component; attachToRoot true adds the inflated root to root, while
   * false uses root only to build layout params.
   */
  @NonNull
  public static FragmentStepTweBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStepTweBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects what is inflated, and the type argument makes inflateInternal return
    // this binding type.
    return ViewDataBinding.<FragmentStepTweBinding>inflateInternal(inflater, R.layout.fragment_step_twe, root, attachToRoot, component);
  }

  /**
   * With no parent, the inflated root gets no container layout params until it is added to a
   * hierarchy.
   */
  @NonNull
  public static FragmentStepTweBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStepTweBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentStepTweBinding>inflateInternal(inflater, R.layout.fragment_step_twe, null, false, component);
  }

  /**
   * For a view already inflated from fragment_step_twe, such as a fragment's root; no new views
   * are created.
   */
  @NonNull
  public static FragmentStepTweBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStepTweBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id to the framework's bind lookup, and the cast assumes that lookup yields
    // this binding type.
    return (FragmentStepTweBinding)bind(component, view, R.layout.fragment_step_twe);
  }
}
