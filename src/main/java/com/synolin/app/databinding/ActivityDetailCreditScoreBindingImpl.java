/*
 * Concrete data binding for the credit score detail screen, copying six LiveData text values from
 * CreditScoreViewModel into six text views. Work follows dirty bits in mDirtyFlags (see the flag
 * mapping at the bottom): setViewModel, invalidateAll and LiveData change callbacks set bits and
 * request a rebind, and executeBindings later takes and clears the bits, re-reads only the
 * affected LiveData, re-registers them and sets the matching texts. All reads and writes of
 * mDirtyFlags happen under synchronized(this), so callbacks from other threads cannot lose bits
 * while a pass runs.
 */
package com.synolin.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.synolin.app.BR;
import com.synolin.app.R;

public class ActivityDetailCreditScoreBindingImpl extends ActivityDetailCreditScoreBinding {
  /**
   * No included layouts, so mapBindings gets null for them.
   */
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps view ids to slots in the bindings array for views that carry an id but no binding
   * expression; slots 0 to 6 are filled for the views that have expressions, so these take 7 to
   * 13.
   */
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    sViewsWithIds.put(R.id.llActionBar, 7);
    sViewsWithIds.put(R.id.img_back, 8);
    sViewsWithIds.put(R.id.cameraContainer, 9);
    sViewsWithIds.put(R.id.statusMessage, 10);
    sViewsWithIds.put(R.id.txtDaysLeft, 11);
    sViewsWithIds.put(R.id.paymentHistoryProgress, 12);
    sViewsWithIds.put(R.id.creditProgress, 13);
  }
  // views
  @NonNull
  private final androidx.appcompat.widget.AppCompatTextView mboundView2;

  public ActivityDetailCreditScoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the view tree into a 14-slot array, enough for slots 0 to 13, which the
    // private constructor below unpacks.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private ActivityDetailCreditScoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 6 reserves one local field slot per observed LiveData, matching ids 0 to 5 used in
    // onFieldChange and updateLiveDataRegistration. The casts must match the view types the layout
    // puts in each slot.
    super(bindingComponent, root, 6
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
        , (com.synolin.app.custom.CircularProgressBar) bindings[13]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (com.synolin.app.custom.CircularProgressBar) bindings[12]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
    // Clears the binding tags left on the views that have expressions once the views have been
    // mapped.
    this.main.setTag(null);
    this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
    this.mboundView2.setTag(null);
    this.txtCreditHistory.setTag(null);
    this.txtCreditHistoryLbl.setTag(null);
    this.txtHistory.setTag(null);
    this.txtLoadAccount.setTag(null);
    this.txtTopMessge.setTag(null);
    setRootTag(root);
    // Schedules the first full binding so the texts are filled before the screen is shown.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Flag 7 (0x80) is part of every mask tested in executeBindings, so this one bit makes the
        // next pass re-read and re-set all six values. It replaces rather than ORs the flags,
        // because a full refresh covers any pending bit.
        mDirtyFlags = 0x80L;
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

  /**
   * Lets the generic binding API set variables by id; id 2 is the only one this layout declares,
   * and false tells the caller the variable does not belong here.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 2: variable id of viewModel
    if (2 == variableId) {
      setViewModel((com.synolin.app.viewModel.applyLoan.CreditScoreViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.synolin.app.viewModel.applyLoan.CreditScoreViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Flag 6 (0x40) also appears in every mask, so a new view model re-reads all six LiveData
      // and moves the registrations to the new model's objects.
      mDirtyFlags |= 0x40L;
    }
    // Tells property listeners on the binding that the viewModel variable changed, before the
    // rebind is requested.
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the index passed to updateLiveDataRegistration, so 0 means loanAccountMsg, 1
    // topMessage and so on through 5. Returning true makes the runtime schedule a rebind; an
    // unknown id returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelLoanAccountMsg((androidx.lifecycle.LiveData<java.lang.CharSequence>) object, fieldId);
      case 1 :
        return onChangeViewModelTopMessage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
      case 2 :
        return onChangeViewModelCibiScore((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
      case 3 :
        return onChangeViewModelHistoryStatus((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
      case 4 :
        return onChangeViewModelCreditHistoryMsg((androidx.lifecycle.LiveData<java.lang.CharSequence>) object, fieldId);
      case 5 :
        return onChangeViewModelCreditUtilizationStatus((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelLoanAccountMsg(androidx.lifecycle.LiveData<java.lang.CharSequence> ViewModelLoanAccountMsg, int fieldId) {
    // A LiveData change arrives with the id BR._all. Only bit 0x1 is set, so the next pass
    // re-reads loanAccountMsg alone; the other five handlers work the same way with their own bit.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelTopMessage(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTopMessage, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelCibiScore(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCibiScore, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelHistoryStatus(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelHistoryStatus, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelCreditHistoryMsg(androidx.lifecycle.LiveData<java.lang.CharSequence> ViewModelCreditHistoryMsg, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelCreditUtilizationStatus(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCreditUtilizationStatus, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // The flags are copied and cleared under one lock, so a change that arrives while the views
    // are being set marks a new bit for the next pass instead of being wiped out.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelCibiScoreGet = null;
    androidx.lifecycle.LiveData<java.lang.CharSequence> viewModelLoanAccountMsg = null;
    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCreditUtilizationStatus = null;
    java.lang.String viewModelCreditUtilizationStatusGet = null;
    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelHistoryStatus = null;
    java.lang.String viewModelHistoryStatusGet = null;
    java.lang.CharSequence viewModelCreditHistoryMsgGet = null;
    androidx.lifecycle.LiveData<java.lang.CharSequence> viewModelCreditHistoryMsg = null;
    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCibiScore = null;
    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTopMessage = null;
    java.lang.String viewModelTopMessageGet = null;
    com.synolin.app.viewModel.applyLoan.CreditScoreViewModel viewModel = mViewModel;
    java.lang.CharSequence viewModelLoanAccountMsgGet = null;

    // 0xff covers all eight flags; if none is set, no LiveData is read.
    if ((dirtyFlags & 0xffL) != 0) {


      // 0xc1 is flag 0 plus flags 6 and 7. For example, after only loanAccountMsg changed,
      // dirtyFlags is 0x1 and only this block and its setText run, while a new view model (0x40)
      // passes every test.
      if ((dirtyFlags & 0xc1L) != 0) {

          // read viewModel.loanAccountMsg
        if (viewModel != null) {
          // read viewModel.getLoanAccountMsg()
          viewModelLoanAccountMsg = viewModel.getLoanAccountMsg();
        }
        // Runs even when the value is null, so a LiveData from an earlier view model is dropped
        // and changes come back through onFieldChange case 0.
        updateLiveDataRegistration(0, viewModelLoanAccountMsg);


        // With no view model or no LiveData, the text stays null and the view is set to null
        // below.
        if (viewModelLoanAccountMsg != null) {
            // read viewModel.loanAccountMsg.getValue()
            viewModelLoanAccountMsgGet = viewModelLoanAccountMsg.getValue();
        }
      }
      if ((dirtyFlags & 0xc2L) != 0) {

          // read viewModel.topMessage
        viewModelTopMessage = null;
        if (viewModel != null) {
          // read viewModel.getTopMessage()
          viewModelTopMessage = viewModel.getTopMessage();
        }
        updateLiveDataRegistration(1, viewModelTopMessage);


        if (viewModelTopMessage != null) {
            // read viewModel.topMessage.getValue()
            viewModelTopMessageGet = viewModelTopMessage.getValue();
        }
      }
      if ((dirtyFlags & 0xc4L) != 0) {

          // read viewModel.cibiScore
        viewModelCibiScore = null;
        if (viewModel != null) {
          // read viewModel.getCibiScore()
          viewModelCibiScore = viewModel.getCibiScore();
        }
        updateLiveDataRegistration(2, viewModelCibiScore);


        if (viewModelCibiScore != null) {
            // read viewModel.cibiScore.getValue()
            viewModelCibiScoreGet = viewModelCibiScore.getValue();
        }
      }
      if ((dirtyFlags & 0xc8L) != 0) {

          // read viewModel.historyStatus
        viewModelHistoryStatus = null;
        if (viewModel != null) {
          // read viewModel.getHistoryStatus()
          viewModelHistoryStatus = viewModel.getHistoryStatus();
        }
        updateLiveDataRegistration(3, viewModelHistoryStatus);


        if (viewModelHistoryStatus != null) {
            // read viewModel.historyStatus.getValue()
            viewModelHistoryStatusGet = viewModelHistoryStatus.getValue();
        }
      }
      // 0xd0 is 0x10 plus flags 6 and 7, for creditHistoryMsg.
      if ((dirtyFlags & 0xd0L) != 0) {

          // read viewModel.creditHistoryMsg
        viewModelCreditHistoryMsg = null;
        if (viewModel != null) {
          // read viewModel.getCreditHistoryMsg()
          viewModelCreditHistoryMsg = viewModel.getCreditHistoryMsg();
        }
        updateLiveDataRegistration(4, viewModelCreditHistoryMsg);


        if (viewModelCreditHistoryMsg != null) {
            // read viewModel.creditHistoryMsg.getValue()
            viewModelCreditHistoryMsgGet = viewModelCreditHistoryMsg.getValue();
        }
      }
      // 0xe0 is 0x20 plus flags 6 and 7, for creditUtilizationStatus.
      if ((dirtyFlags & 0xe0L) != 0) {

          // read viewModel.creditUtilizationStatus
        viewModelCreditUtilizationStatus = null;
        if (viewModel != null) {
          // read viewModel.getCreditUtilizationStatus()
          viewModelCreditUtilizationStatus = viewModel.getCreditUtilizationStatus();
        }
        updateLiveDataRegistration(5, viewModelCreditUtilizationStatus);


        if (viewModelCreditUtilizationStatus != null) {
            // read viewModel.creditUtilizationStatus.getValue()
            viewModelCreditUtilizationStatusGet = viewModelCreditUtilizationStatus.getValue();
        }
      }
    }
    // Each view is set under the same mask used to read its value, so a view is only touched when
    // its value was re-read in this pass; outside that case the local would still be null.
    if ((dirtyFlags & 0xc4L) != 0) {

      // cibiScore is shown in the id-less view kept privately as mboundView2.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelCibiScoreGet);
    }
    if ((dirtyFlags & 0xe0L) != 0) {

      // txtCreditHistory shows creditUtilizationStatus, while txtCreditHistoryLbl below shows
      // creditHistoryMsg.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtCreditHistory, viewModelCreditUtilizationStatusGet);
    }
    if ((dirtyFlags & 0xd0L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtCreditHistoryLbl, viewModelCreditHistoryMsgGet);
    }
    if ((dirtyFlags & 0xc8L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtHistory, viewModelHistoryStatusGet);
    }
    if ((dirtyFlags & 0xc1L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtLoadAccount, viewModelLoanAccountMsgGet);
    }
    if ((dirtyFlags & 0xc2L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTopMessge, viewModelTopMessageGet);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.loanAccountMsg
      flag 1 (0x2L): viewModel.topMessage
      flag 2 (0x4L): viewModel.cibiScore
      flag 3 (0x8L): viewModel.historyStatus
      flag 4 (0x10L): viewModel.creditHistoryMsg
      flag 5 (0x20L): viewModel.creditUtilizationStatus
      flag 6 (0x40L): viewModel
      flag 7 (0x80L): null
    flag mapping end*/
}
