/*
 * Shared string keys for Intent extras, so the sending and receiving screens read the same entry.
 * Changing a value breaks any extra still written or read under the old string.
 */
package com.synolin.app.utils

/**
 * Keys for Intent extras used across the app.
 */
object IntentKeys {
    // Loan-related keys
    const val LOAN_ID = "loan_id"
    const val LOAN_TYPE = "loan_type"
    const val LOAN_TITLE = "loan_title"
    const val LOAN_FULL_DETAIL = "loan_full_detail"
    const val PRE_APPLY_LOAN_DATA = "pre_apply_loan_data"

    // User data keys
    const val MOBILE_NUMBER = "mobile_number"
    const val COUNTRY_CODE = "country_code"
    const val OTP = "otp"
    const val AADHAAR_NUMBER = "aadhaar_number"
    const val CIBIL_ID = "cibil_id"
    const val CIBIL_SCORE = "cibil_score"
    const val SELFIE_PATH = "selfie_path"

    // Payment/EMI keys
    const val EMI_PAYMENT_TYPE = "emi_payment_data"
    const val EMI_PAYMENT_STATUS = "emi_payment_status"
    const val EMI_INTEREST_TYPE_ID = "emi_interest_type_id"
    const val SHORT_URL = "short_url"
    const val SHORT_URL_PAYMENT_STATUS = "short_url_payment_status"
    const val RAZORPAY_SUBSCRIPTION_ID = "razorpay_subscription_id"
    const val RAZORPAY_PAYMENT_LINK_ID = "razorpay_payment_link_id"

    // Navigation keys
    const val APPROVED_LOAN_DATA = "APPROVED_LOAN_DATA"
    const val DAYS_LEFT = "days_left"
    const val IS_MONTHLY = "is_monthly"
    const val FORCE_CLOSE_DATA = "force_close_data"
    const val APPROVAL_DATA = "approval_data"
    const val COMES_FROM = "comes_from"
    const val SECRET = "secret"

    // Aadhaar verification keys
    const val AADHAAR_VERIFICATION_STATUS = "aadhaar_verification_status"
    const val AADHAAR_VERIFICATION_URL = "aadhaar_verification_url"
    const val AADHAAR_VERIFICATION_CLIENT_ID = "aadhaar_verification_client_id"

    // Navigation source keys
    object NavigateFrom {
        /**
         * Holds values for a navigation source, not keys; it pairs naturally with COMES_FROM.
         */
        const val SPLASH_ACTIVITY = "splash_activity"
    }
}
