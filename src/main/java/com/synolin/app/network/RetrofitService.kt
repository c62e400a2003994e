/*
 * Declares the app's HTTP endpoints as a Retrofit interface. Retrofit generates the
 * implementation, resolves each relative path against its base URL, fills {id}-style segments from
 * @Path arguments and builds query strings from @Query arguments. Every method is a suspend
 * function returning Response<ResponseBody>, so callers get the HTTP status and the raw body and
 * do their own parsing. A non-2xx reply comes back as an unsuccessful Response rather than an
 * exception, while I/O failures throw from the suspended call.
 */
package com.synolin.app.network

import com.synolin.app.model.CancelLoanReq
import com.synolin.app.model.FCMTokenUpdateReq
import com.synolin.app.model.applyLoan.personal.ApplyLAPPersonalLoanReq
import com.synolin.app.model.applyLoan.personal.ApplyPersonalLoanReq
import com.synolin.app.model.approval.ApprovalReq
import com.synolin.app.model.auth.DeleteAccountReq
import com.synolin.app.model.auth.SendOtpReq
import com.synolin.app.model.auth.VerifyOtpReq
import com.synolin.app.model.bankVerification.BankVerificationReq
import com.synolin.app.model.cibil.CheckCibilReq
import com.synolin.app.model.downloadStatement.DownloadStatementReq
import com.synolin.app.model.intanceCash.InstanceCashReq
import com.synolin.app.model.loanConfirm.LoanAcceptDisburseDirectReq
import com.synolin.app.model.loanConfirm.LoanAcceptReq
import com.synolin.app.model.loanProceedDisburs.LoanProceedForDisbursementReq
import com.synolin.app.model.updateProfile.UpdateProfileReq
import com.synolin.app.model.uploadNewDocument.PatchPanAadhaarDocumentReq
import com.synolin.app.model.uploadNewDocument.UploadNewDocReq
import com.synolin.app.model.validatePan.ValidatePanReq
import com.synolin.app.model.verifyAadhaar.UpdateAadhaarStatusReq
import com.synolin.app.model.verifyAadhaar.VerifyAadhaarUrlReq

import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.http.Path
import retrofit2.http.Query

interface RetrofitService {

    @POST("user/send-otp")
    suspend fun sendOTP(@Body otp: SendOtpReq): Response<ResponseBody>

    @POST("user/verify-otp")
    suspend fun verifyOtpReq(@Body otp: VerifyOtpReq): Response<ResponseBody>

    /**
     * Sends the DeleteAccountReq body as a PUT to the admin update-user route, with the given id
     * as the path segment.
     */
    @PUT("admin/user/update-user/{id}")
    suspend fun deleteAccount(
        @Path("id") ipoId: String,
        @Body req: DeleteAccountReq
    ): Response<ResponseBody>

    /**
     * Two overloads share the name getUserProfile. This two-argument one PUTs an UpdateProfileReq
     * to update-profile, while the one-argument one below GETs get-profile, and Kotlin picks
     * between them by argument count.
     */
    @PUT("user/update-profile/{id}")
    suspend fun getUserProfile(
        @Path("id") ipoId: String,
        @Body req: UpdateProfileReq
    ): Response<ResponseBody>

    @GET("user/get-profile/{id}")
    suspend fun getUserProfile(
        @Path("id") ipoId: String
    ): Response<ResponseBody>

    /**
     * The id goes only into the path, and Retrofit percent-encodes it, so a slash inside it is not
     * treated as a path separator.
     */
    @GET("surpass/get-cibil-report/{id}")
    suspend fun getCibilReport(
        @Path("id") ipoId: String
    ): Response<ResponseBody>

    @GET("loan/get-loan-application")
    suspend fun getLoanList(): Response<ResponseBody>

    @POST("surpass/get-cibil-score")
    suspend fun getCheckCIBILScore(
        @Body request: CheckCibilReq
    ): Response<ResponseBody>


    @GET("loan/get-loan-application-details/{id}")
    suspend fun getLoanDetail(
        @Path("id") request: String
    ): Response<ResponseBody>


    @GET("loan/get-loan-foreclosure-details/{id}")
    suspend fun getForceCloseAmount(
        @Path("id") request: String
    ): Response<ResponseBody>

    /**
     * callback_url is URL-encoded into the query string, so the caller can pass a full URL as is.
     */
    @GET("razorpay/get-closure-payment-link/{id}")
    suspend fun getClosurePaymentLink(
        @Path("id") request: String,
        @Query("callback_url") query: String
    ): Response<ResponseBody>

    @GET("razorpay/get-payment-details/{id}")
    suspend fun getPaymentDetails(
        @Path("id") request: String
    ): Response<ResponseBody>

    /**
     * All four parameters are non-null, so each is always sent. isDuePayment is written into the
     * query as true or false.
     */
    @GET("razorpay/get-pre-payment-link/{id}")
    suspend fun getEMIPaymentLink(
        @Path("id") request: String,
        @Query("callback_url") callBack: String,
        @Query("billing_start") billingStart: String,
        @Query("is_due_payment") isDuePayment: Boolean
    ): Response<ResponseBody>

    /**
     * unix_emi_date is passed as a String, so its formatting is the caller's choice.
     */
    @GET("razorpay/emi-daily-payment-link/{id}")
    suspend fun getDailyEMIPaymentLink(
        @Path("id") request: String,
        @Query("unix_emi_date") unixEmiDate: String,
        @Query("callback_url") callBack: String
    ): Response<ResponseBody>

    @GET("razorpay/daily-payment-foreclosure-link/{id}")
    suspend fun getDailPaymentForeClosureLink(
        @Path("id") request: String,
        @Query("callback_url") query: String
    ): Response<ResponseBody>


    @GET("razorpay/get-subscription-actual-invoices/{id}")
    suspend fun getTransactionDetail(
        @Path("id") request: String
    ): Response<ResponseBody>

    @GET("razorpay/get-daily-emi-actual-invoices/{id}")
    suspend fun getTransactionDetailDaily(
        @Path("id") request: String
    ): Response<ResponseBody>


    @GET("razorpay/get-subscription/{id}")
    suspend fun getSubscription(
        @Path("id") request: String
    ): Response<ResponseBody>

    @GET("razorpay/get-schedule-data/{id}")
    suspend fun getScheduleData(
        @Path("id") request: String
    ): Response<ResponseBody>

    /**
     * This method and the next two all post to loan/add-loan-application. They differ only in body
     * type, plus an extra role query parameter for applyPersonalLoanNew.
     */
    @POST("loan/add-loan-application")
    suspend fun applyPersonalLoan(
        @Body request: ApplyPersonalLoanReq
    ): Response<ResponseBody>

    @POST("loan/add-loan-application")
    suspend fun applyPersonalLoanNew(
        @Query("role") role: String,
        @Body request: ApplyPersonalLoanReq
    ): Response<ResponseBody>

    @POST("loan/add-loan-application")
    suspend fun applyLAPLoan(
        @Body request: ApplyLAPPersonalLoanReq
    ): Response<ResponseBody>

    @POST("loan/calculate-emi")
    suspend fun calculateEMI(
        @Body request: ApprovalReq
    ): Response<ResponseBody>

    @POST("loan/accept-consent")
    suspend fun apiAcceptConsent(
        @Body request: LoanAcceptReq
    ): Response<ResponseBody>

    @POST("loan/accept-consent-with-proceed-for-disbursment")
    suspend fun acceptConsentWithDisbursement(
        @Body request: LoanAcceptDisburseDirectReq
    ): Response<ResponseBody>

    @POST("loan/cancel-loan-application")
    suspend fun cancelLoan(
        @Body request: CancelLoanReq
    ): Response<ResponseBody>

    @POST("loan/loan-proceed-for-disbursement")
    suspend fun loanProceedForDisbursement(
        @Body request: LoanProceedForDisbursementReq
    ): Response<ResponseBody>

    @POST("loan/add-user-approved-loan")
    suspend fun submitInstanceCashReq(
        @Body request: InstanceCashReq
    ): Response<ResponseBody>

    @POST("surpass/get-aadhar-card-details/{clientId}")
    suspend fun getAadhaarDetails(
        @Path("clientId") request: String
    ): Response<ResponseBody>

    @POST("surpass/verify-aadhar-card")
    suspend fun getAadhaarVerificationUrl(
        @Body request: VerifyAadhaarUrlReq
    ): Response<ResponseBody>

    @POST("loan/update-aadhar-verify-status")
    suspend fun updateAadhaarStatus(
        @Body request: UpdateAadhaarStatusReq
    ): Response<ResponseBody>

    @POST("loan/generate-statement")
    suspend fun generateStatement(
        @Body request: DownloadStatementReq
    ): Response<ResponseBody>

    @POST("surpass/validate-pan-card")
    suspend fun validatePanNumber(
        @Body request: ValidatePanReq
    ): Response<ResponseBody>

    @POST("surpass/bank-verification")
    suspend fun verifyBankDetail(
        @Body request: BankVerificationReq
    ): Response<ResponseBody>

    /**
     * Takes the Pair from RequestBuilder.prepareUserFieldMap. The map becomes the text parts
     * (file_type), and the single part carries the file, all in one multipart POST.
     */
    @Multipart
    @POST("loan/upload-file")
    suspend fun uploadFile(
        @PartMap userFieldMap: Map<String, @JvmSuppressWildcards RequestBody>,
        @Part profileImage: MultipartBody.Part
    ): Response<ResponseBody>

    /**
     * Uses the same route as uploadFile but takes a list of parts, matching
     * RequestBuilder.prepareFileParts. An empty list sends only the file_type part.
     */
    @Multipart
    @POST("loan/upload-file")
    suspend fun uploadFiles(
        @PartMap userFieldMap: Map<String, @JvmSuppressWildcards RequestBody>,
        @Part files: List<MultipartBody.Part>
    ): Response<ResponseBody>

    /**
     * This method and the next PATCH the same admin route with different body types, and loanId
     * fills {id}.
     */
    @PATCH("admin/loan/patch-loan-documents/{id}")
    suspend fun patchLoanDocument(
        @Path("id") loanId: String,
        @Body request: UploadNewDocReq
    ): Response<ResponseBody>

    @PATCH("admin/loan/patch-loan-documents/{id}")
    suspend fun patchPanAadhaarDocumentReq(
        @Path("id") loanId: String,
        @Body request: PatchPanAadhaarDocumentReq
    ): Response<ResponseBody>

    @POST("notification/register-token")
    suspend fun updateFcmToken(
        @Body request: FCMTokenUpdateReq
    ): Response<ResponseBody>

    /**
     * Like getAadhaarDetails, this posts an empty body, with the id in the path as its only input.
     */
    @POST("razorpay/create-razorpay-plan-sub/{id}")
    suspend fun createRazorpayPlan(
        @Path("id") request: String
    ): Response<ResponseBody>

}
