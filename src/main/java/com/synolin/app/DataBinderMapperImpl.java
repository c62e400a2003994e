/*
 * Turns an Android layout resource id and its inflated root view into the matching data binding
 * object, and answers the reverse and name lookups a DataBinderMapper is asked for. Each of the 44
 * known layouts gets a dense internal number from 1 to 44. getDataBinder first converts the
 * resource id to that number through a static SparseIntArray, then switches on it and checks the
 * root view's tag string before building the binding. getLayoutId goes the other way, from a tag
 * string to the resource id, and convertBrIdToString names the three bindable property ids. Every
 * table is filled once in a static initializer and only read afterwards; the two nested holder
 * classes are initialized the first time their fields are read.
 */
package com.synolin.app;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.synolin.app.databinding.ActivityAadhaarNumberBindingImpl;
import com.synolin.app.databinding.ActivityApplyLoanBindingImpl;
import com.synolin.app.databinding.ActivityApprovalBindingImpl;
import com.synolin.app.databinding.ActivityBankVerificationBindingImpl;
import com.synolin.app.databinding.ActivityConsumerLoanBindingImpl;
import com.synolin.app.databinding.ActivityCreditScoreBindingImpl;
import com.synolin.app.databinding.ActivityDetailCreditScoreBindingImpl;
import com.synolin.app.databinding.ActivityEditProfileBindingImpl;
import com.synolin.app.databinding.ActivityForeclosureBindingImpl;
import com.synolin.app.databinding.ActivityInstanceCashBindingImpl;
import com.synolin.app.databinding.ActivityLoanConfirmationBindingImpl;
import com.synolin.app.databinding.ActivityLoanProgressBindingImpl;
import com.synolin.app.databinding.ActivityLoanTermConditionBindingImpl;
import com.synolin.app.databinding.ActivityLoginBindingImpl;
import com.synolin.app.databinding.ActivityRepaymentBindingImpl;
import com.synolin.app.databinding.ActivitySplashBindingImpl;
import com.synolin.app.databinding.ActivityTakeSelfieBindingImpl;
import com.synolin.app.databinding.ActivityUploadDocumentBindingImpl;
import com.synolin.app.databinding.ActivityVerifyAadhaarBindingImpl;
import com.synolin.app.databinding.ActivityVerifyOtpBindingImpl;
import com.synolin.app.databinding.ActivityWebviewBindingImpl;
import com.synolin.app.databinding.DashboardBindingImpl;
import com.synolin.app.databinding.FragmentDetailBindingImpl;
import com.synolin.app.databinding.FragmentDownloadBindingImpl;
import com.synolin.app.databinding.FragmentHomeBindingImpl;
import com.synolin.app.databinding.FragmentHomeOldBindingImpl;
import com.synolin.app.databinding.FragmentLoanActivityBindingImpl;
import com.synolin.app.databinding.FragmentLoanHistoryBindingImpl;
import com.synolin.app.databinding.FragmentProfileBindingImpl;
import com.synolin.app.databinding.FragmentScheduleBindingImpl;
import com.synolin.app.databinding.FragmentStepOneBindingImpl;
import com.synolin.app.databinding.FragmentStepThreeBindingImpl;
import com.synolin.app.databinding.FragmentStepTweBindingImpl;
import com.synolin.app.databinding.FragmentTransactionBindingImpl;
import com.synolin.app.databinding.HelperBindingImpl;
import com.synolin.app.databinding.NavigationViewBindingImpl;
import com.synolin.app.databinding.RowDailyScheduleBindingImpl;
import com.synolin.app.databinding.RowDocumentProofBindingImpl;
import com.synolin.app.databinding.RowDownloadBindingImpl;
import com.synolin.app.databinding.RowLoanActivityBindingImpl;
import com.synolin.app.databinding.RowLoanActivityNewBindingImpl;
import com.synolin.app.databinding.RowScheduleBindingImpl;
import com.synolin.app.databinding.RowTransactionBindingImpl;
import com.synolin.app.databinding.ShimmerRowLoanBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each supported layout needs four entries kept in step: a LAYOUT_ constant, a put into
 * INTERNAL_LAYOUT_ID_LOOKUP, a switch case in getDataBinder that checks its tag, and a tag key in
 * InnerLayoutIdLookup. Without the case, a known id falls through the switch to null. Without the
 * tag key, getLayoutId returns 0 for that layout's tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal numbers start at 1, not 0, because SparseIntArray.get returns 0 for a key it does not
   * hold, and getDataBinder reads 0 as "not one of these layouts". A layout given the number 0
   * could never be reached. The code relies only on each number being unique and nonzero; the
   * alphabetical order of the names carries no further meaning.
   */
  private static final int LAYOUT_ACTIVITYAADHAARNUMBER = 1;

  private static final int LAYOUT_ACTIVITYAPPLYLOAN = 2;

  private static final int LAYOUT_ACTIVITYAPPROVAL = 3;

  private static final int LAYOUT_ACTIVITYBANKVERIFICATION = 4;

  private static final int LAYOUT_ACTIVITYCONSUMERLOAN = 5;

  private static final int LAYOUT_ACTIVITYCREDITSCORE = 6;

  private static final int LAYOUT_ACTIVITYDETAILCREDITSCORE = 7;

  private static final int LAYOUT_ACTIVITYEDITPROFILE = 8;

  private static final int LAYOUT_ACTIVITYFORECLOSURE = 9;

  private static final int LAYOUT_ACTIVITYINSTANCECASH = 10;

  private static final int LAYOUT_ACTIVITYLOANCONFIRMATION = 11;

  private static final int LAYOUT_ACTIVITYLOANPROGRESS = 12;

  private static final int LAYOUT_ACTIVITYLOANTERMCONDITION = 13;

  private static final int LAYOUT_ACTIVITYLOGIN = 14;

  private static final int LAYOUT_ACTIVITYREPAYMENT = 15;

  private static final int LAYOUT_ACTIVITYSPLASH = 16;

  private static final int LAYOUT_ACTIVITYTAKESELFIE = 17;

  private static final int LAYOUT_ACTIVITYUPLOADDOCUMENT = 18;

  private static final int LAYOUT_ACTIVITYVERIFYAADHAAR = 19;

  private static final int LAYOUT_ACTIVITYVERIFYOTP = 20;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 21;

  private static final int LAYOUT_DASHBOARD = 22;

  private static final int LAYOUT_FRAGMENTDETAIL = 23;

  private static final int LAYOUT_FRAGMENTDOWNLOAD = 24;

  private static final int LAYOUT_FRAGMENTHOME = 25;

  private static final int LAYOUT_FRAGMENTHOMEOLD = 26;

  private static final int LAYOUT_FRAGMENTLOANACTIVITY = 27;

  private static final int LAYOUT_FRAGMENTLOANHISTORY = 28;

  private static final int LAYOUT_FRAGMENTPROFILE = 29;

  private static final int LAYOUT_FRAGMENTSCHEDULE = 30;

  private static final int LAYOUT_FRAGMENTSTEPONE = 31;

  private static final int LAYOUT_FRAGMENTSTEPTHREE = 32;

  private static final int LAYOUT_FRAGMENTSTEPTWE = 33;

  private static final int LAYOUT_FRAGMENTTRANSACTION = 34;

  private static final int LAYOUT_HELPER = 35;

  private static final int LAYOUT_NAVIGATIONVIEW = 36;

  private static final int LAYOUT_ROWDAILYSCHEDULE = 37;

  private static final int LAYOUT_ROWDOCUMENTPROOF = 38;

  private static final int LAYOUT_ROWDOWNLOAD = 39;

  private static final int LAYOUT_ROWLOANACTIVITY = 40;

  private static final int LAYOUT_ROWLOANACTIVITYNEW = 41;

  private static final int LAYOUT_ROWSCHEDULE = 42;

  private static final int LAYOUT_ROWTRANSACTION = 43;

  /**
   * 44 is the highest number and equals the layout count, which is also the initial capacity given
   * to INTERNAL_LAYOUT_ID_LOOKUP and the tag HashMap. Those capacities are only sizing hints, so a
   * 45th layout would still fit, but it needs the unused number 45.
   */
  private static final int LAYOUT_SHIMMERROWLOAN = 44;

  /**
   * Keyed by R.layout resource ids, which are large and scattered values, and valued by the dense
   * numbers 1 to 44 above, which are what the switch in getDataBinder works on. Lookups are binary
   * searches over the sorted keys.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(44);

  static {
    // Filled once when the class is initialized. Example: R.layout.activity_login is stored under
    // 14, so getDataBinder called with that id reads 14 and lands in the LAYOUT_ACTIVITYLOGIN
    // case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_aadhaar_number, LAYOUT_ACTIVITYAADHAARNUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_apply_loan, LAYOUT_ACTIVITYAPPLYLOAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_approval, LAYOUT_ACTIVITYAPPROVAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bank_verification, LAYOUT_ACTIVITYBANKVERIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_consumer_loan, LAYOUT_ACTIVITYCONSUMERLOAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_credit_score, LAYOUT_ACTIVITYCREDITSCORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_detail_credit_score, LAYOUT_ACTIVITYDETAILCREDITSCORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_profile, LAYOUT_ACTIVITYEDITPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_foreclosure, LAYOUT_ACTIVITYFORECLOSURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_instance_cash, LAYOUT_ACTIVITYINSTANCECASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_loan_confirmation, LAYOUT_ACTIVITYLOANCONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_loan_progress, LAYOUT_ACTIVITYLOANPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_loan_term_condition, LAYOUT_ACTIVITYLOANTERMCONDITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_repayment, LAYOUT_ACTIVITYREPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_take_selfie, LAYOUT_ACTIVITYTAKESELFIE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_upload_document, LAYOUT_ACTIVITYUPLOADDOCUMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_verify_aadhaar, LAYOUT_ACTIVITYVERIFYAADHAAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_verify_otp, LAYOUT_ACTIVITYVERIFYOTP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_webview, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dashboard, LAYOUT_DASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_detail, LAYOUT_FRAGMENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_download, LAYOUT_FRAGMENTDOWNLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_old, LAYOUT_FRAGMENTHOMEOLD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_loan_activity, LAYOUT_FRAGMENTLOANACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_loan_history, LAYOUT_FRAGMENTLOANHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile, LAYOUT_FRAGMENTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_schedule, LAYOUT_FRAGMENTSCHEDULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_step_one, LAYOUT_FRAGMENTSTEPONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_step_three, LAYOUT_FRAGMENTSTEPTHREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_step_twe, LAYOUT_FRAGMENTSTEPTWE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_transaction, LAYOUT_FRAGMENTTRANSACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.helper, LAYOUT_HELPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.navigation_view, LAYOUT_NAVIGATIONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_daily_schedule, LAYOUT_ROWDAILYSCHEDULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_document_proof, LAYOUT_ROWDOCUMENTPROOF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_download, LAYOUT_ROWDOWNLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_loan_activity, LAYOUT_ROWLOANACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_loan_activity_new, LAYOUT_ROWLOANACTIVITYNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_schedule, LAYOUT_ROWSCHEDULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_transaction, LAYOUT_ROWTRANSACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shimmer_row_loan, LAYOUT_SHIMMERROWLOAN);
  }

  /**
   * Builds the binding for a single-root layout. A layout id not in INTERNAL_LAYOUT_ID_LOOKUP
   * gives null, telling the caller this mapper does not handle it. A known id with a missing or
   * wrong tag on the view throws rather than returning a binding for the wrong view tree. For a
   * known id with the exact tag "layout/<name>_0", a new binding object is constructed for that
   * view on every call; nothing is cached here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Absent keys read as 0, which the next check treats as unknown; every stored value lies
    // between 1 and 44.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view's tag is read only after the id is known, so a view for an unknown layout
      // never needs a tag. A null tag throws RuntimeException before any case is tried.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Cases are keyed by the internal number, not by the resource id. Each case compares the tag
      // with one exact string.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYAADHAARNUMBER: {
          // equals is called on the literal, so a tag that is not a String just fails the match
          // and reaches the throw. Example: a view tagged "layout/activity_aadhaar_number_0" gets
          // ActivityAadhaarNumberBindingImpl, while a view tagged "layout/activity_login_0" that
          // is passed with this layout's id throws.
          if ("layout/activity_aadhaar_number_0".equals(tag)) {
            return new ActivityAadhaarNumberBindingImpl(component, view);
          }
          // The message names the expected layout and echoes the received tag, which shows when a
          // view was inflated from a different layout than the id passed in.
          throw new IllegalArgumentException("The tag for activity_aadhaar_number is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAPPLYLOAN: {
          if ("layout/activity_apply_loan_0".equals(tag)) {
            return new ActivityApplyLoanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_apply_loan is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAPPROVAL: {
          if ("layout/activity_approval_0".equals(tag)) {
            return new ActivityApprovalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_approval is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBANKVERIFICATION: {
          if ("layout/activity_bank_verification_0".equals(tag)) {
            return new ActivityBankVerificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bank_verification is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONSUMERLOAN: {
          if ("layout/activity_consumer_loan_0".equals(tag)) {
            return new ActivityConsumerLoanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_consumer_loan is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCREDITSCORE: {
          if ("layout/activity_credit_score_0".equals(tag)) {
            return new ActivityCreditScoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_credit_score is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDETAILCREDITSCORE: {
          if ("layout/activity_detail_credit_score_0".equals(tag)) {
            return new ActivityDetailCreditScoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_detail_credit_score is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITPROFILE: {
          if ("layout/activity_edit_profile_0".equals(tag)) {
            return new ActivityEditProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFORECLOSURE: {
          if ("layout/activity_foreclosure_0".equals(tag)) {
            return new ActivityForeclosureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_foreclosure is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINSTANCECASH: {
          if ("layout/activity_instance_cash_0".equals(tag)) {
            return new ActivityInstanceCashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_instance_cash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOANCONFIRMATION: {
          if ("layout/activity_loan_confirmation_0".equals(tag)) {
            return new ActivityLoanConfirmationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_loan_confirmation is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOANPROGRESS: {
          if ("layout/activity_loan_progress_0".equals(tag)) {
            return new ActivityLoanProgressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_loan_progress is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOANTERMCONDITION: {
          if ("layout/activity_loan_term_condition_0".equals(tag)) {
            return new ActivityLoanTermConditionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_loan_term_condition is invalid. Received: " + tag);
        }
        // Reached for R.layout.activity_login through the number 14. The tag must be exactly
        // "layout/activity_login_0", including the "_0" suffix, or the call throws.
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREPAYMENT: {
          if ("layout/activity_repayment_0".equals(tag)) {
            return new ActivityRepaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_repayment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTAKESELFIE: {
          if ("layout/activity_take_selfie_0".equals(tag)) {
            return new ActivityTakeSelfieBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_take_selfie is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUPLOADDOCUMENT: {
          if ("layout/activity_upload_document_0".equals(tag)) {
            return new ActivityUploadDocumentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_upload_document is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVERIFYAADHAAR: {
          if ("layout/activity_verify_aadhaar_0".equals(tag)) {
            return new ActivityVerifyAadhaarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_verify_aadhaar is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVERIFYOTP: {
          if ("layout/activity_verify_otp_0".equals(tag)) {
            return new ActivityVerifyOtpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_verify_otp is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBVIEW: {
          if ("layout/activity_webview_0".equals(tag)) {
            return new ActivityWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
        }
        // This layout has no activity_ or fragment_ prefix, so its tag is just
        // "layout/dashboard_0". Each tag follows the layout resource name, not the binding class
        // name.
        case  LAYOUT_DASHBOARD: {
          if ("layout/dashboard_0".equals(tag)) {
            return new DashboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dashboard is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDETAIL: {
          if ("layout/fragment_detail_0".equals(tag)) {
            return new FragmentDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDOWNLOAD: {
          if ("layout/fragment_download_0".equals(tag)) {
            return new FragmentDownloadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_download is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        // Matching is by whole-string equality, so this case and the fragment_home case never take
        // each other's views, even though one name is a prefix of the other.
        case  LAYOUT_FRAGMENTHOMEOLD: {
          if ("layout/fragment_home_old_0".equals(tag)) {
            return new FragmentHomeOldBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_old is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOANACTIVITY: {
          if ("layout/fragment_loan_activity_0".equals(tag)) {
            return new FragmentLoanActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_loan_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOANHISTORY: {
          if ("layout/fragment_loan_history_0".equals(tag)) {
            return new FragmentLoanHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_loan_history is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROFILE: {
          if ("layout/fragment_profile_0".equals(tag)) {
            return new FragmentProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSCHEDULE: {
          if ("layout/fragment_schedule_0".equals(tag)) {
            return new FragmentScheduleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_schedule is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTEPONE: {
          if ("layout/fragment_step_one_0".equals(tag)) {
            return new FragmentStepOneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_step_one is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTEPTHREE: {
          if ("layout/fragment_step_three_0".equals(tag)) {
            return new FragmentStepThreeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_step_three is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTEPTWE: {
          if ("layout/fragment_step_twe_0".equals(tag)) {
            return new FragmentStepTweBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_step_twe is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRANSACTION: {
          if ("layout/fragment_transaction_0".equals(tag)) {
            return new FragmentTransactionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_transaction is invalid. Received: " + tag);
        }
        case  LAYOUT_HELPER: {
          if ("layout/helper_0".equals(tag)) {
            return new HelperBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for helper is invalid. Received: " + tag);
        }
        case  LAYOUT_NAVIGATIONVIEW: {
          if ("layout/navigation_view_0".equals(tag)) {
            return new NavigationViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for navigation_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWDAILYSCHEDULE: {
          if ("layout/row_daily_schedule_0".equals(tag)) {
            return new RowDailyScheduleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_daily_schedule is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWDOCUMENTPROOF: {
          if ("layout/row_document_proof_0".equals(tag)) {
            return new RowDocumentProofBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_document_proof is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWDOWNLOAD: {
          if ("layout/row_download_0".equals(tag)) {
            return new RowDownloadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_download is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWLOANACTIVITY: {
          if ("layout/row_loan_activity_0".equals(tag)) {
            return new RowLoanActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_loan_activity is invalid. Received: " + tag);
        }
        // Like fragment_home_old, this layout keeps its own number 41, its own tag and its own
        // binding class, separate from row_loan_activity at 40.
        case  LAYOUT_ROWLOANACTIVITYNEW: {
          if ("layout/row_loan_activity_new_0".equals(tag)) {
            return new RowLoanActivityNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_loan_activity_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWSCHEDULE: {
          if ("layout/row_schedule_0".equals(tag)) {
            return new RowScheduleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_schedule is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWTRANSACTION: {
          if ("layout/row_transaction_0".equals(tag)) {
            return new RowTransactionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_transaction is invalid. Received: " + tag);
        }
        // Last case, number 44. A layout added after it needs the next number and its own case
        // here.
        case  LAYOUT_SHIMMERROWLOAN: {
          if ("layout/shimmer_row_loan_0".equals(tag)) {
            return new ShimmerRowLoanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shimmer_row_loan is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup gave 0, because every nonzero stored value has a case that
    // returns or throws. Null here means the resource id is not one of the 44 layouts.
    return null;
  }

  /**
   * Variant for a layout inflated with several root views. It returns null for a null or empty
   * array. For a known id it only checks that the first view has a tag. Every path ends in null or
   * the RuntimeException, so no binding is built from an array here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The early return keeps views[0] below from being read on an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected; the other views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Maps a root view's tag string back to its R.layout id through InnerLayoutIdLookup. A null tag
   * and any tag not in the table both give 0. Example: "layout/row_schedule_0" gives
   * R.layout.row_schedule, while "layout/row_schedule_1" or "row_schedule_0" gives 0, since keys
   * must match exactly.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Reading InnerLayoutIdLookup.sKeys initializes that nested class on first access, so its
    // HashMap is built only once a tag lookup is needed.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check comes before unboxing; unboxing a null Integer would throw a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the property name for a bindable id from InnerBrLookup: 0 gives "_all", 1 gives
   * "isLogin" and 2 gives "viewModel". Any other id, including a negative one, gives null, since
   * SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers this one relies on: a single androidx base adapters mapper, created
   * fresh on each call. The list capacity of 1 matches that single entry.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The fully qualified name is needed because that class has the same simple name as this one,
    // so an import would clash.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the bindable-id-to-name table in its own class, so the SparseArray is filled the first
   * time convertBrIdToString reads it rather than when the outer class loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      // Keys are the integer ids and values are the names. Id 0 maps to "_all", the data binding
      // entry that stands for every property at once in change notifications.
      sKeys.put(0, "_all");
      sKeys.put(1, "isLogin");
      sKeys.put(2, "viewModel");
    }
  }

  /**
   * Reverses the tag checks in getDataBinder. Each key is the exact tag string one switch case
   * accepts, and each value is the R.layout id whose INTERNAL_LAYOUT_ID_LOOKUP entry leads to that
   * case. If a tag is changed in one place and not the other, getLayoutId and getDataBinder
   * disagree.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The capacity of 44 is only a hint; HashMap resizes as needed, so it does not cap the number
     * of tags.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(44);

    static {
      // Example of the round trip: "layout/activity_aadhaar_number_0" maps to
      // R.layout.activity_aadhaar_number. INTERNAL_LAYOUT_ID_LOOKUP maps that id to 1, and case 1
      // accepts the same tag.
      sKeys.put("layout/activity_aadhaar_number_0", com.synolin.app.R.layout.activity_aadhaar_number);
      sKeys.put("layout/activity_apply_loan_0", com.synolin.app.R.layout.activity_apply_loan);
      sKeys.put("layout/activity_approval_0", com.synolin.app.R.layout.activity_approval);
      sKeys.put("layout/activity_bank_verification_0", com.synolin.app.R.layout.activity_bank_verification);
      sKeys.put("layout/activity_consumer_loan_0", com.synolin.app.R.layout.activity_consumer_loan);
      sKeys.put("layout/activity_credit_score_0", com.synolin.app.R.layout.activity_credit_score);
      sKeys.put("layout/activity_detail_credit_score_0", com.synolin.app.R.layout.activity_detail_credit_score);
      sKeys.put("layout/activity_edit_profile_0", com.synolin.app.R.layout.activity_edit_profile);
      sKeys.put("layout/activity_foreclosure_0", com.synolin.app.R.layout.activity_foreclosure);
      sKeys.put("layout/activity_instance_cash_0", com.synolin.app.R.layout.activity_instance_cash);
      sKeys.put("layout/activity_loan_confirmation_0", com.synolin.app.R.layout.activity_loan_confirmation);
      sKeys.put("layout/activity_loan_progress_0", com.synolin.app.R.layout.activity_loan_progress);
      sKeys.put("layout/activity_loan_term_condition_0", com.synolin.app.R.layout.activity_loan_term_condition);
      sKeys.put("layout/activity_login_0", com.synolin.app.R.layout.activity_login);
      sKeys.put("layout/activity_repayment_0", com.synolin.app.R.layout.activity_repayment);
      sKeys.put("layout/activity_splash_0", com.synolin.app.R.layout.activity_splash);
      sKeys.put("layout/activity_take_selfie_0", com.synolin.app.R.layout.activity_take_selfie);
      sKeys.put("layout/activity_upload_document_0", com.synolin.app.R.layout.activity_upload_document);
      sKeys.put("layout/activity_verify_aadhaar_0", com.synolin.app.R.layout.activity_verify_aadhaar);
      sKeys.put("layout/activity_verify_otp_0", com.synolin.app.R.layout.activity_verify_otp);
      sKeys.put("layout/activity_webview_0", com.synolin.app.R.layout.activity_webview);
      sKeys.put("layout/dashboard_0", com.synolin.app.R.layout.dashboard);
      sKeys.put("layout/fragment_detail_0", com.synolin.app.R.layout.fragment_detail);
      sKeys.put("layout/fragment_download_0", com.synolin.app.R.layout.fragment_download);
      sKeys.put("layout/fragment_home_0", com.synolin.app.R.layout.fragment_home);
      sKeys.put("layout/fragment_home_old_0", com.synolin.app.R.layout.fragment_home_old);
      sKeys.put("layout/fragment_loan_activity_0", com.synolin.app.R.layout.fragment_loan_activity);
      sKeys.put("layout/fragment_loan_history_0", com.synolin.app.R.layout.fragment_loan_history);
      sKeys.put("layout/fragment_profile_0", com.synolin.app.R.layout.fragment_profile);
      sKeys.put("layout/fragment_schedule_0", com.synolin.app.R.layout.fragment_schedule);
      sKeys.put("layout/fragment_step_one_0", com.synolin.app.R.layout.fragment_step_one);
      sKeys.put("layout/fragment_step_three_0", com.synolin.app.R.layout.fragment_step_three);
      sKeys.put("layout/fragment_step_twe_0", com.synolin.app.R.layout.fragment_step_twe);
      sKeys.put("layout/fragment_transaction_0", com.synolin.app.R.layout.fragment_transaction);
      sKeys.put("layout/helper_0", com.synolin.app.R.layout.helper);
      sKeys.put("layout/navigation_view_0", com.synolin.app.R.layout.navigation_view);
      sKeys.put("layout/row_daily_schedule_0", com.synolin.app.R.layout.row_daily_schedule);
      sKeys.put("layout/row_document_proof_0", com.synolin.app.R.layout.row_document_proof);
      sKeys.put("layout/row_download_0", com.synolin.app.R.layout.row_download);
      sKeys.put("layout/row_loan_activity_0", com.synolin.app.R.layout.row_loan_activity);
      sKeys.put("layout/row_loan_activity_new_0", com.synolin.app.R.layout.row_loan_activity_new);
      sKeys.put("layout/row_schedule_0", com.synolin.app.R.layout.row_schedule);
      sKeys.put("layout/row_transaction_0", com.synolin.app.R.layout.row_transaction);
      // Last of the 44 keys; its resource id maps to number 44 in INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/shimmer_row_loan_0", com.synolin.app.R.layout.shimmer_row_loan);
    }
  }
}
