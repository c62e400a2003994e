/*
 * Abstract binding for the activity_edit_profile layout. It keeps final references to fifteen
 * views, including two edit texts, upload rows and a profile image, plus two bindable variables, a
 * ProfileViewModel and a Boolean isLogin. Its static factories inflate the layout or bind a view
 * built from it and return the concrete subclass, which implements both setters. Callers inflate
 * or bind, then set the variables; the getters only return what was last stored.
 */
package com.synolin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.synolin.app.viewModel.dashboard.ProfileViewModel;

public abstract class ActivityEditProfileBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText aadhaarCardEditText;

  @NonNull
  public final AppCompatTextView btnSave;

  @NonNull
  public final ShapeableImageView imgProfile;

  @NonNull
  public final AppCompatImageView imgUpdateProfile;

  @NonNull
  public final LinearLayoutCompat llActionBar;

  @NonNull
  public final LinearLayoutCompat llUploadAadhaarCard;

  @NonNull
  public final LinearLayoutCompat llUploadPanCard;

  @NonNull
  public final AppCompatEditText panCardEditText;

  @NonNull
  public final NestedScrollView parentScrollView;

  @NonNull
  public final AppCompatTextView txtHintPanPhoto;

  @NonNull
  public final AppCompatTextView txtName;

  @NonNull
  public final AppCompatTextView txtSelectedAadhaar;

  @NonNull
  public final AppCompatTextView txtSelectedPanCard;

  @NonNull
  public final AppCompatTextView txtUploadAadhaarCard;

  @NonNull
  public final AppCompatTextView txtUploadPanCard;

  /**
   * Written only by the subclass's setViewModel; null until set.
   */
  @Bindable
  protected ProfileViewModel mViewModel;

  /**
   * Boxed Boolean, so it can be null as well as true or false; null until setIsLogin is called.
   */
  @Bindable
  protected Boolean mIsLogin;

  /**
   * The subclass passes each view in this parameter order, together with the number of observable
   * fields it tracks.
   */
  protected ActivityEditProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText aadhaarCardEditText, AppCompatTextView btnSave,
      ShapeableImageView imgProfile, AppCompatImageView imgUpdateProfile,
      LinearLayoutCompat llActionBar, LinearLayoutCompat llUploadAadhaarCard,
      LinearLayoutCompat llUploadPanCard, AppCompatEditText panCardEditText,
      NestedScrollView parentScrollView, AppCompatTextView txtHintPanPhoto,
      AppCompatTextView txtName, AppCompatTextView txtSelectedAadhaar,
      AppCompatTextView txtSelectedPanCard, AppCompatTextView txtUploadAadhaarCard,
      AppCompatTextView txtUploadPanCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aadhaarCardEditText = aadhaarCardEditText;
    this.btnSave = btnSave;
    this.imgProfile = imgProfile;
    this.imgUpdateProfile = imgUpdateProfile;
    this.llActionBar = llActionBar;
    this.llUploadAadhaarCard = llUploadAadhaarCard;
    this.llUploadPanCard = llUploadPanCard;
    this.panCardEditText = panCardEditText;
    this.parentScrollView = parentScrollView;
    this.txtHintPanPhoto = txtHintPanPhoto;
    this.txtName = txtName;
    this.txtSelectedAadhaar = txtSelectedAadhaar;
    this.txtSelectedPanCard = txtSelectedPanCard;
    this.txtUploadAadhaarCard = txtUploadAadhaarCard;
    this.txtUploadPanCard = txtUploadPanCard;
  }

  /**
   * Abstract; the subclass decides how a new model updates the bound views.
   */
  public abstract void setViewModel(@Nullable ProfileViewModel viewModel);

  @Nullable
  public ProfileViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Abstract like setViewModel; getIsLogin returns the stored value unchanged, including null.
   */
  public abstract void setIsLogin(@Nullable Boolean isLogin);

  @Nullable
  public Boolean getIsLogin() {
    return mIsLogin;
  }

  /**
   * attachToRoot works as in LayoutInflater; the default binding component is used.
   */
  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource and returns the binding created for it.
    return ViewDataBinding.<ActivityEditProfileBinding>inflateInternal(inflater, com.synolin.app.R.layout.activity_edit_profile, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the returned root is not attached anywhere.
   */
  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so layout params from a parent are not applied.
    return ViewDataBinding.<ActivityEditProfileBinding>inflateInternal(inflater, com.synolin.app.R.layout.activity_edit_profile, null, false, component);
  }

  /**
   * For a view already inflated from activity_edit_profile; it reuses its views instead of
   * inflating.
   */
  public static ActivityEditProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the binding is looked up by this layout's id.
    return (ActivityEditProfileBinding)bind(component, view, com.synolin.app.R.layout.activity_edit_profile);
  }
}
