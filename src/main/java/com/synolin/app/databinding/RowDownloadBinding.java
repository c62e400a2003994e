/*
 * Holds the three views of a row_download row that code reaches by id, and the static factories
 * that create a binding for that layout. Overloads without a component argument forward to their
 * twin with DataBindingUtil's default component. The twin calls inflateInternal or the inherited
 * bind to build the concrete subclass and return it as this type.
 */
package com.synolin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.synolin.app.R;

/**
 * Base binding for row_download: the document name, its download link and a divider.
 */
public abstract class RowDownloadBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatTextView txtDocumentName;

  @NonNull
  public final AppCompatTextView txtDownload;

  /**
   * The subclass supplies the views already cast, in field order: divider, then the name text,
   * then the download text.
   */
  protected RowDownloadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, AppCompatTextView txtDocumentName, AppCompatTextView txtDownload) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.txtDocumentName = txtDocumentName;
    this.txtDownload = txtDownload;
  }

  @NonNull
  public static RowDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With the parent and attachToRoot false, the row takes layout params from the parent but is
    // not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowDownloadBinding>inflateInternal(inflater, R.layout.row_download, root, attachToRoot, component);
  }

  @NonNull
  public static RowDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent leaves the row without layout params from a container.
    return ViewDataBinding.<RowDownloadBinding>inflateInternal(inflater, R.layout.row_download, null, false, component);
  }

  public static RowDownloadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowDownloadBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated row_download layout; the result is cast to this type.
    return (RowDownloadBinding)bind(component, view, R.layout.row_download);
  }
}
