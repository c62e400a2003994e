/*
 * Declares the view fields and the view-model slot for the fragment_profile layout, plus the
 * static entry points that create them. Every inflate and bind overload ends in the library's
 * inflate or bind routine with R.layout.fragment_profile. The concrete subclass fills the final
 * fields and implements setViewModel. The views are therefore fixed for the life of the binding.
 */
package com.synolin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.synolin.app.R;
import com.synolin.app.viewModel.dashboard.ProfileViewModel;

/**
 * Base binding for fragment_profile: the profile form, the gender radio group, the PAN and
 * Aadhaar document rows and the save button, plus the ProfileViewModel variable.
 */
public abstract class FragmentProfileBinding extends ViewDataBinding {
  /**
   * Two-way bound in the subclass. Typed text goes into the view model's aadhaarNumber LiveData,
   * and values from that LiveData are written back. panCardEditText works the same way with
   * panNumber.
   */
  @NonNull
  public final AppCompatEditText aadhaarCardEditText;

  @NonNull
  public final AppCompatTextView btnSave;

  @NonNull
  public final ShapeableImageView imgProfile;

  @NonNull
  public final AppCompatImageView imgUpdateProfile;

  @NonNull
  public final LinearLayoutCompat llUploadAadhaarCard;

  @NonNull
  public final LinearLayoutCompat llUploadPanCard;

  @NonNull
  public final AppCompatEditText panCardEditText;

  /**
   * The layout root, which the subclass takes from slot 0 of its mapped bindings array.
   */
  @NonNull
  public final NestedScrollView parentScrollView;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final AppCompatRadioButton rbFemale;

  @NonNull
  public final AppCompatRadioButton rbMale;

  @NonNull
  public final AppCompatRadioButton rbOther;

  @NonNull
  public final AppCompatTextView txtAadhaarFileHint;

  @NonNull
  public final AppCompatTextView txtPanFileHint;

  @NonNull
  public final AppCompatTextView txtSelectedAadhaar;

  @NonNull
  public final AppCompatTextView txtSelectedPanCard;

  /**
   * Changed only through the subclass's setViewModel, which also marks the binding dirty.
   * Assigning the field directly would schedule no rebind.
   */
  @Bindable
  protected ProfileViewModel mViewModel;

  /**
   * Receives each view already located and cast by the subclass. _localFieldCount is the number of
   * observable sources the subclass tracks, which is six for the profile form.
   */
  protected FragmentProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText aadhaarCardEditText, AppCompatTextView btnSave,
      ShapeableImageView imgProfile, AppCompatImageView imgUpdateProfile,
      LinearLayoutCompat llUploadAadhaarCard, LinearLayoutCompat llUploadPanCard,
      AppCompatEditText panCardEditText, NestedScrollView parentScrollView, RadioGroup radioGroup,
      AppCompatRadioButton rbFemale, AppCompatRadioButton rbMale, AppCompatRadioButton rbOther,
      AppCompatTextView txtAadhaarFileHint, AppCompatTextView txtPanFileHint,
      AppCompatTextView txtSelectedAadhaar, AppCompatTextView txtSelectedPanCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aadhaarCardEditText = aadhaarCardEditText;
    this.btnSave = btnSave;
    this.imgProfile = imgProfile;
    this.imgUpdateProfile = imgUpdateProfile;
    this.llUploadAadhaarCard = llUploadAadhaarCard;
    this.llUploadPanCard = llUploadPanCard;
    this.panCardEditText = panCardEditText;
    this.parentScrollView = parentScrollView;
    this.radioGroup = radioGroup;
    this.rbFemale = rbFemale;
    this.rbMale = rbMale;
    this.rbOther = rbOther;
    this.txtAadhaarFileHint = txtAadhaarFileHint;
    this.txtPanFileHint = txtPanFileHint;
    this.txtSelectedAadhaar = txtSelectedAadhaar;
    this.txtSelectedPanCard = txtSelectedPanCard;
  }

  /**
   * The subclass stores the model, flags it dirty and schedules a rebind. Null is accepted, and
   * the next pass then writes null to every bound text view, which shows as empty.
   */
  public abstract void setViewModel(@Nullable ProfileViewModel viewModel);

  @Nullable
  public ProfileViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates fragment_profile under root with the default component from DataBindingUtil. Pass
   * attachToRoot false when the caller adds the view to root itself.
   */
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the root's layout parameters are not resolved
   * against any container.
   */
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from fragment_profile, using the default component.
   */
  public static FragmentProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_profile layout; the result is cast to this type.
    return (FragmentProfileBinding)bind(component, view, R.layout.fragment_profile);
  }
}
