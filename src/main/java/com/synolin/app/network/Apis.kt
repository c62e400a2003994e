/*
 * Holds the relative endpoint paths, body status codes and fixed request values the network layer
 * uses, all as compile-time constants grouped by feature. BaseResponseHandler reads STATUS_CODE as
 * the JSON key of each decoded response and compares its value with the codes in Status to choose
 * between success, logout and failure.
 */
package com.synolin.app.network

object Apis {
    private const val BASE_PREFIX = "api/base/"

    // User
    const val SEND_OTP = "user/send-otp"
    const val VERIFY_OTP = "user/verify-otp"
    const val REFRESH_TOKEN = "user/refresh-token"
    /**
     * Unlike SEND_OTP and VERIFY_OTP, this path keeps a trailing slash, so anything a caller
     * concatenates onto it lands as a separate path segment; the same holds for every other
     * constant here ending in a slash.
     */
    const val GET_USER = "user/get-profile/"
    const val UPDATE_USER = "user/update-profile/"
    const val UPDATE_FCM_TOKEN = "notification/register-token"
    const val ADD_USER_APPROVED = "loan/add-user-approved-loan"
    const val APPLY_PERSONAL_LOAN = "loan/add-loan-application"


    // Surepass
    const val VALIDATE_PAN_CARD = "surpass/validate-pan-card"
    const val GET_VERIFY_AADHAAR_URL = "surpass/verify-aadhar-card"
    const val LOAN_UPDATE_AADHAAR_STATUS = "loan/update-aadhar-verify-status"

    const val GET_AADHAAR_DETAILS = "surpass/get-aadhar-card-details/"
    const val GET_CIBIL_REPORT = "surpass/get-cibil-report/"
    const val CHECK_CIBIL_SCORE = "surpass/get-cibil-score"
    const val VERIFY_BANK_DETAIL = "surpass/bank-verification"


    //Loan
    const val GET_LOAN_LIST = "loan/get-loan-application"
    const val CALCULATE_EMI = "loan/calculate-emi"
    const val LOAN_ACCEPT_CONSENT = "loan/accept-consent"
    const val LOAN_ACCEPT_CONSENT_DISBURSED = "loan/accept-consent-with-proceed-for-disbursment"
    const val LOAN_PROCEED_FOR_DISBURSEMENT = "loan/loan-proceed-for-disbursement"
    const val GENERATE_STATEMENT = "loan/generate-statement"
    const val UPLOAD_FILE = "loan/upload-file"
    const val CANCEL_LOAN_APPLICATION = "loan/cancel-loan-application"
    const val GET_LOAN_DETAILS = "loan/get-loan-application-details/"
    const val GET_LOAN_FORECLOSE_DETAILS = "loan/get-loan-foreclosure-details/"

    //Razoropay
    const val CREATE_RAZORPAY_PLAN_SUB = "razorpay/create-razorpay-plan-sub/"
    const val GET_SCHEDULE_DATA = "razorpay/get-schedule-data/"
    const val GET_CLOSER_PAYMENT_LINK = "razorpay/get-closure-payment-link/"
    const val GET_SUBSCRIPTION = "razorpay/get-subscription/"
    const val GET_PAYMENT_DETAIL = "razorpay/get-payment-details/"
    const val GET_SUBSCRIPTION_INVOICE = "razorpay/get-subscription-actual-invoices/"
    const val GET_DAILY_EMI_ACTUAL_INVOICE = "razorpay/get-daily-emi-actual-invoices/"
    const val GET_DAILY_PREPAYMENT_LINK = "razorpay/emi-daily-payment-link/"
    const val GET_DAILY_PAYMENT_FORE_CLOSER_LINK = "razorpay/daily-payment-foreclosure-link/"
    const val GET_PREPAYMENT_LINK = "razorpay/get-pre-payment-link/"



    // Status Codes
    object Status {
        /**
         * These are codes carried in the response body under STATUS_CODE, not HTTP codes;
         * safeApiCall passes 200, 201, 400, 404, 422 and 500 on as success, logs the user out on
         * 403 and 410, and fails on every other value, including 401, 423 and 550.
         */
        const val SUCCESS = 200
        const val SUCCESS_201 = 201
        const val ACCESS_TOKEN_EXPIRE = 403
        const val REFRESH_TOKEN_EXPIRED = 410
        const val UNAUTHORIZED = 401
        const val VALIDATION_ERROR = 400
        const val NOT_FOUND = 404
        const val INTERNAL_ERROR = 500
        const val ERROR_CODE = 422
        const val INACTIVE = 423
        const val ERROR = 550
    }

    object ApiValue{
        const val DEVICE_TOKEN = "aaaaaaaa"
        const val CONSENT = "Y"
    }

    // Response Keys
    const val STATUS_CODE = "status_code"
    const val PATCH_LOAN_DOCUMENT = "admin/loan/patch-loan-documents/"

    const val DELETE_USER = "admin/user/update-user/"

    /**
     * The constant names are lowercase, so name returns symbol and newsId exactly as written.
     */
    enum class FcmDataKey {
        symbol, newsId
    }
}
