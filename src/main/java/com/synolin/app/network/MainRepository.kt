/*
 * Routes each network request the app makes to one of two RetrofitService clients, wrapping every
 * call in safeApiCall so callers get its wrapped outcome instead of a raw response. Only sendOTP
 * and verifyOtpReq use gustClient, and every other method uses authClient. The methods keep no
 * state between calls and forward their arguments unchanged. The only extra step is in the two
 * loan-application methods, which log a line before the request. Nothing here enforces an order of
 * calls, so any sequencing such as verifying before fetching a profile is left to the callers.
 */
package com.synolin.app.network

import android.util.Log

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
import com.synolin.app.network.BaseResponseHandler.safeApiCall

import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * Both clients have the same type, so which one a method reaches depends only on the field it
 * names. Passing the constructor arguments in swapped order would compile and silently reroute
 * every call.
 */
class MainRepository constructor(
    private val gustClient: RetrofitService,
    private val authClient: RetrofitService
) {

    /**
     * Goes through gustClient, one of the only two methods in this class that do.
     */
    suspend fun sendOTP(otpRequest: SendOtpReq) = safeApiCall {
        gustClient.sendOTP(otpRequest)
    }

    /**
     * Uses the same guest client as sendOTP, so both OTP steps share that client's setup.
     */
    suspend fun verifyOtpReq(otpRequest: VerifyOtpReq) = safeApiCall {
        gustClient.verifyOtpReq(otpRequest)
    }

    /**
     * From here to the end of the class, every call is made through authClient.
     */
    suspend fun getUserProfile(userId: String) = safeApiCall {
        authClient.getUserProfile(userId)
    }

    suspend fun updateUserProfile(userId: String, req: UpdateProfileReq) = safeApiCall {
        // Reaches the client through its two-argument getUserProfile overload, passing userId
        // together with the update body.
        authClient.getUserProfile(userId, req)
    }

    suspend fun getLoanList() = safeApiCall {
        authClient.getLoanList()
    }

    suspend fun deleteAccount(userId: String, request: DeleteAccountReq) = safeApiCall {
        authClient.deleteAccount(userId, request)
    }

    suspend fun getCheckCIBILScore(request: CheckCibilReq) = safeApiCall {
        authClient.getCheckCIBILScore(request)
    }

    suspend fun getCibilReport(userId: String) = safeApiCall {
        authClient.getCibilReport(userId)
    }

    suspend fun applyPersonalLoan(req: ApplyPersonalLoanReq): Result<String> {
        // Logs at error level on every call, before the request is sent. The declared
        // Result<String> return type fixes the type that safeApiCall's result must have for this
        // block.
        Log.e("MainRepository", "applyPersonalLoan is called")
        return safeApiCall {
            authClient.applyPersonalLoan(req)
        }
    }

    suspend fun applyLAPLoan(req: ApplyLAPPersonalLoanReq): Result<String> {
        // Follows the same log-then-call pattern and the same fixed Result<String> return type as
        // applyPersonalLoan.
        Log.e("MainRepository", "applyLAPLoan is called")
        return safeApiCall {
            authClient.applyLAPLoan(req)
        }
    }

    suspend fun getAadhaarVerificationUrl(req: VerifyAadhaarUrlReq) = safeApiCall {
        authClient.getAadhaarVerificationUrl(req)
    }

    /**
     * This takes a single part even though it is named imageList, and sends it as the client's
     * profileImage argument. Use uploadFiles to send several parts.
     */
    suspend fun uploadFile(
        fieldMap: Map<String, RequestBody>,
        imageList: MultipartBody.Part
    ) = safeApiCall {
        // Named arguments map fieldMap onto userFieldMap and the single part onto profileImage.
        authClient.uploadFile(
            userFieldMap = fieldMap,
            profileImage = imageList
        )
    }

    suspend fun uploadFiles(
        fieldMap: Map<String, RequestBody>,
        files: List<MultipartBody.Part>
    ) = safeApiCall {
        // Sends all parts in one request under the client's files parameter, with the same
        // text-field map form that uploadFile uses.
        authClient.uploadFiles(
            userFieldMap = fieldMap,
            files = files
        )
    }

    suspend fun validatePanNumber(req: ValidatePanReq) = safeApiCall {
        authClient.validatePanNumber(req)
    }

    suspend fun getAadhaarDetails(req: String) = safeApiCall {
        authClient.getAadhaarDetails(req)
    }

    suspend fun updateAadhaarStatus(req: UpdateAadhaarStatusReq) = safeApiCall {
        authClient.updateAadhaarStatus(req)
    }

    suspend fun getLoanDetail(req: String) = safeApiCall {
        authClient.getLoanDetail(req)
    }

    suspend fun getForceCloseAmount(req: String) = safeApiCall {
        authClient.getForceCloseAmount(req)
    }

    suspend fun calculateEMI(req: ApprovalReq) = safeApiCall {
        authClient.calculateEMI(req)
    }

    suspend fun submitInstanceCashReq(req: InstanceCashReq) = safeApiCall {
        authClient.submitInstanceCashReq(req)
    }

    suspend fun verifyBankDetail(req: BankVerificationReq) = safeApiCall {
        authClient.verifyBankDetail(req)
    }

    suspend fun apiAcceptConsent(req: LoanAcceptReq) = safeApiCall {
        authClient.apiAcceptConsent(req)
    }

    suspend fun acceptConsentWithDisbursement(req: LoanAcceptDisburseDirectReq) = safeApiCall {
        authClient.acceptConsentWithDisbursement(req)
    }

    suspend fun createRazorpayPlan(req: String) = safeApiCall {
        authClient.createRazorpayPlan(req)
    }

    suspend fun getSubscription(req: String) = safeApiCall {
        authClient.getSubscription(req)
    }

    suspend fun loanProceedForDisbursement(req: LoanProceedForDisbursementReq) = safeApiCall {
        authClient.loanProceedForDisbursement(req)
    }

    suspend fun getTransactionDetail(req: String) = safeApiCall {
        authClient.getTransactionDetail(req)
    }

    suspend fun getTransactionDetailDaily(req: String) = safeApiCall {
        authClient.getTransactionDetailDaily(req)
    }

    suspend fun getClosurePaymentLink(req: String, queryParams: String) = safeApiCall {
        // Both strings are passed by position, in the same order as this method's parameters.
        authClient.getClosurePaymentLink(req, queryParams)
    }

    suspend fun getDailPaymentForeClosureLink(req: String, queryParams: String) = safeApiCall {
        // Takes the same positional pair as getClosurePaymentLink, but reaches the daily
        // fore-closure endpoint method instead.
        authClient.getDailPaymentForeClosureLink(req, queryParams)
    }

    suspend fun getPaymentDetails(req: String) = safeApiCall {
        authClient.getPaymentDetails(req)
    }

    suspend fun getEMIPaymentLink(
        req: String,
        callBack: String,
        billingStart: String,
        isDuePayment: Boolean
    ) = safeApiCall {
        // Named arguments put req into the client's request parameter. The remaining three values
        // keep their names, so the client's order of parameters does not matter.
        authClient.getEMIPaymentLink(
            request = req,
            callBack = callBack,
            billingStart = billingStart,
            isDuePayment = isDuePayment
        )
    }

    suspend fun getDailyEMIPaymentLink(loanId: String, callBack: String, unixEmiDate: String) =
        safeApiCall {
            // The order here is loanId, callBack, unixEmiDate, which differs from the order
            // written in the call. Named arguments keep each value on its matching client
            // parameter, so reordering either list cannot mix up the two date and callback
            // strings.
            authClient.getDailyEMIPaymentLink(
                request = loanId,
                unixEmiDate = unixEmiDate,
                callBack = callBack
            )
        }

    suspend fun getScheduleData(req: String) = safeApiCall {
        authClient.getScheduleData(req)
    }

    suspend fun updateFcmToken(req: FCMTokenUpdateReq) = safeApiCall {
        authClient.updateFcmToken(req)
    }

    suspend fun generateStatement(req: DownloadStatementReq) = safeApiCall {
        authClient.generateStatement(req)
    }

    suspend fun cancelLoan(req: CancelLoanReq) = safeApiCall {
        authClient.cancelLoan(req)
    }

    suspend fun patchPanAadhaarLoanDocument(loanId: String, req: PatchPanAadhaarDocumentReq) =
        safeApiCall {
            // Forwards to the client method patchPanAadhaarDocumentReq, with loanId first and the
            // body second.
            authClient.patchPanAadhaarDocumentReq(loanId, req)
        }

    suspend fun patchLoanDocument(loanId: String, req: UploadNewDocReq) = safeApiCall {
        // Uses the same loanId-then-body shape as the PAN and Aadhaar patch, but sends an
        // UploadNewDocReq body.
        authClient.patchLoanDocument(loanId, req)
    }
}
