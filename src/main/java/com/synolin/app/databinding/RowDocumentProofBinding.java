/*
 * Holds the two views of a row_document_proof row that code reaches by id, and the static
 * factories that create a binding for that layout. Overloads without a component argument forward
 * to their twin with DataBindingUtil's default component, and the twin calls inflateInternal or
 * the inherited bind to build the concrete subclass and return it as this type.
 */
package com.synolin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.synolin.app.R;

/**
 * Base binding for row_document_proof: the document name and its delete icon.
 */
public abstract class RowDocumentProofBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgDeleteDoc;

  @NonNull
  public final AppCompatTextView txtDocName;

  /**
   * The subclass passes the views already cast, delete icon first, then the name text.
   */
  protected RowDocumentProofBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgDeleteDoc, AppCompatTextView txtDocName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgDeleteDoc = imgDeleteDoc;
    this.txtDocName = txtDocName;
  }

  @NonNull
  public static RowDocumentProofBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the parent with attachToRoot false gives the row its layout params without adding it
    // to the parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowDocumentProofBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowDocumentProofBinding>inflateInternal(inflater, R.layout.row_document_proof, root, attachToRoot, component);
  }

  @NonNull
  public static RowDocumentProofBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowDocumentProofBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent leaves the row without layout params from a container.
    return ViewDataBinding.<RowDocumentProofBinding>inflateInternal(inflater, R.layout.row_document_proof, null, false, component);
  }

  public static RowDocumentProofBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowDocumentProofBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated row_document_proof layout; the result is cast to this type.
    return (RowDocumentProofBinding)bind(component, view, R.layout.row_document_proof);
  }
}
