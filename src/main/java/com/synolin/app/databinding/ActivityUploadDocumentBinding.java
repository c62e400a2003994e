/*
 * Exposes the 29 views of the activity_upload_document layout as public final fields. They include
 * nine LinearLayoutCompat containers, nine text views, two RecyclerViews, a RadioGroup, four radio
 * buttons, a NestedScrollView, a back icon and a submit button. No layout variable is declared, so
 * the class only provides lookup. Instances come from inflate, which inflates the layout, or from
 * bind, which wraps a root already inflated from it. The overloads without a component substitute
 * DataBindingUtil's default component before delegating to the overloads that take one.
 */
package com.synolin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.synolin.app.R;

public abstract class ActivityUploadDocumentBinding extends ViewDataBinding {
  /**
   * Field names follow the view IDs in camel case; for example, R.id.btnSubmit becomes btnSubmit
   * and img_back becomes imgBack. Renaming an ID in the layout renames its field.
   */
  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final LinearLayoutCompat llAadhaarView;

  @NonNull
  public final LinearLayoutCompat llActionBar;

  @NonNull
  public final LinearLayoutCompat llDocumentProof;

  @NonNull
  public final LinearLayoutCompat llIncomeProofView;

  @NonNull
  public final LinearLayoutCompat llPanView;

  @NonNull
  public final LinearLayoutCompat llPropertyDocument;

  @NonNull
  public final LinearLayoutCompat llPropertyDocumentView;

  @NonNull
  public final LinearLayoutCompat llUploadAadhaarCard;

  @NonNull
  public final LinearLayoutCompat llUploadPanCard;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final NestedScrollView parentScrollView;

  @NonNull
  public final AppCompatRadioButton rbBusinessRgi;

  @NonNull
  public final AppCompatRadioButton rbLast23ITR;

  @NonNull
  public final AppCompatRadioButton rbLicense;

  @NonNull
  public final AppCompatRadioButton rbSelfBankStatements;

  @NonNull
  public final RadioGroup rgSelfEmp;

  /**
   * Nothing in this class sets an adapter on either list; the screen that owns the binding has to
   * supply one.
   */
  @NonNull
  public final RecyclerView rvDocuments;

  @NonNull
  public final RecyclerView rvPropertyDocument;

  @NonNull
  public final AppCompatTextView txtAadhaarFileHint;

  @NonNull
  public final AppCompatTextView txtAadhaarNumber;

  @NonNull
  public final AppCompatTextView txtInComeProofType;

  @NonNull
  public final AppCompatTextView txtPanFileHint;

  @NonNull
  public final AppCompatTextView txtPanNumber;

  @NonNull
  public final AppCompatTextView txtSelectedAadhaar;

  @NonNull
  public final AppCompatTextView txtSelectedPanCard;

  @NonNull
  public final AppCompatTextView txtSelectedSelfDocument;

  @NonNull
  public final AppCompatTextView txtUploadSelfDocument;

  /**
   * The 29 view parameters are ordered alphabetically by field name, not by layout position. Many
   * share a type, so the subclass must pass each cast view in exactly this order. Otherwise a swap
   * still compiles but puts, say, llPanView into the llPropertyDocument field.
   */
  protected ActivityUploadDocumentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnSubmit, AppCompatImageView imgBack,
      LinearLayoutCompat llAadhaarView, LinearLayoutCompat llActionBar,
      LinearLayoutCompat llDocumentProof, LinearLayoutCompat llIncomeProofView,
      LinearLayoutCompat llPanView, LinearLayoutCompat llPropertyDocument,
      LinearLayoutCompat llPropertyDocumentView, LinearLayoutCompat llUploadAadhaarCard,
      LinearLayoutCompat llUploadPanCard, ConstraintLayout main, NestedScrollView parentScrollView,
      AppCompatRadioButton rbBusinessRgi, AppCompatRadioButton rbLast23ITR,
      AppCompatRadioButton rbLicense, AppCompatRadioButton rbSelfBankStatements,
      RadioGroup rgSelfEmp, RecyclerView rvDocuments, RecyclerView rvPropertyDocument,
      AppCompatTextView txtAadhaarFileHint, AppCompatTextView txtAadhaarNumber,
      AppCompatTextView txtInComeProofType, AppCompatTextView txtPanFileHint,
      AppCompatTextView txtPanNumber, AppCompatTextView txtSelectedAadhaar,
      AppCompatTextView txtSelectedPanCard, AppCompatTextView txtSelectedSelfDocument,
      AppCompatTextView txtUploadSelfDocument) {
    // _localFieldCount sizes the base class's table of observed fields. The subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.imgBack = imgBack;
    this.llAadhaarView = llAadhaarView;
    this.llActionBar = llActionBar;
    this.llDocumentProof = llDocumentProof;
    this.llIncomeProofView = llIncomeProofView;
    this.llPanView = llPanView;
    this.llPropertyDocument = llPropertyDocument;
    this.llPropertyDocumentView = llPropertyDocumentView;
    this.llUploadAadhaarCard = llUploadAadhaarCard;
    this.llUploadPanCard = llUploadPanCard;
    this.main = main;
    this.parentScrollView = parentScrollView;
    this.rbBusinessRgi = rbBusinessRgi;
    this.rbLast23ITR = rbLast23ITR;
    this.rbLicense = rbLicense;
    this.rbSelfBankStatements = rbSelfBankStatements;
    this.rgSelfEmp = rgSelfEmp;
    this.rvDocuments = rvDocuments;
    this.rvPropertyDocument = rvPropertyDocument;
    this.txtAadhaarFileHint = txtAadhaarFileHint;
    this.txtAadhaarNumber = txtAadhaarNumber;
    this.txtInComeProofType = txtInComeProofType;
    this.txtPanFileHint = txtPanFileHint;
    this.txtPanNumber = txtPanNumber;
    this.txtSelectedAadhaar = txtSelectedAadhaar;
    this.txtSelectedPanCard = txtSelectedPanCard;
    this.txtSelectedSelfDocument = txtSelectedSelfDocument;
    this.txtUploadSelfDocument = txtUploadSelfDocument;
  }

  @NonNull
  public static ActivityUploadDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with DataBindingUtil's default component, which is
    // null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUploadDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_upload_document into root, attaching it only when attachToRoot is true,
    // and returns the binding tied to the new root view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_upload_document, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUploadDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUploadDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as above with no parent: the returned root is detached, and layout params from the XML
    // root are not resolved against a container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_upload_document, null, false, component);
  }

  public static ActivityUploadDocumentBinding bind(@NonNull View view) {
    // The view must be a root inflated from activity_upload_document, because bind matches the
    // binding to that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUploadDocumentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library choose the matching concrete binding. The cast then narrows
    // the ViewDataBinding it returns.
    return (ActivityUploadDocumentBinding)bind(component, view, R.layout.activity_upload_document);
  }
}
