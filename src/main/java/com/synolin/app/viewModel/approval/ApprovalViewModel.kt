/*
 * Loads one loan application, lets the user tune the loan amount and tenure within limits taken
 * from it, computes the EMI figures and submits the chosen terms. getLoanDetail fetches JSON
 * through MainRepository and passes the parsed LoanApplication to updateLoanValue, which sets the
 * bounds and display LiveData. The slider handlers loanAmountProgress and loanTenureProgress clamp
 * their input and recompute through calculateEMI. prepareData then validates the amount and builds
 * an ApprovalReq, and applyNow sends it and posts the result to success. updateLoanValue must run
 * before prepareData, because prepareData reads the lateinit loanFullDetail.
 */
package com.synolin.app.viewModel.approval

import android.content.Context
import android.os.Bundle
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.synolin.app.R
import com.synolin.app.model.approval.ApprovalData
import com.synolin.app.model.approval.ApprovalReq
import com.synolin.app.model.approval.ApprovalRes
import com.synolin.app.model.loanDetail.AllowedEmiInterestTypes
import com.synolin.app.model.loanDetail.LoanApplication
import com.synolin.app.model.loanDetail.LoanDetailRes
import com.synolin.app.network.MainRepository
import com.synolin.app.utils.Enums
import com.synolin.app.utils.Navigation
import com.synolin.app.utils.NetworkUtil
import com.synolin.app.view.approval.InstanceCashActivity
import java.util.ArrayList
import kotlin.math.pow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ApprovalViewModel(
    private val context: Context,
    private val repository: MainRepository
) : ViewModel() {

    private val tag: String = "ApprovalViewModel"
    private val _alert = MutableLiveData<String>()
    val alert: LiveData<String>
        get() = _alert
    /**
     * True while a request is running; each launched request resets it to false in its finally
     * block.
     */
    var loading = MutableLiveData<Boolean>(false)
    private val _updateInitialData = MutableLiveData<Boolean>()
    val updateInitialData: LiveData<Boolean> get() = _updateInitialData
    val _selectedInterestType: MutableLiveData<AllowedEmiInterestTypes> =
        MutableLiveData<AllowedEmiInterestTypes>()
    val selectedInterestType: LiveData<AllowedEmiInterestTypes> get() = _selectedInterestType


    /**
     * getLoanDetail reads this as a string, so it must be set before that call.
     */
    var loanId = MutableLiveData<String>()
    var loanMinAmount = 0f
    var fixedInterestRate = 0f
    /**
     * Tenure bounds and step, in months; these defaults apply until updateLoanValue overwrites
     * them.
     */
    var tenureMin = 1f
    var tenureMax = 36f
    var tenureStepper = 1f
    var tenureProgress = 1f
    val loanTitle = MutableLiveData<String>()
    val loanType = MutableLiveData<String>()
    val perMonthEMI = MutableLiveData<String>()
    val principalAmount = MutableLiveData<String>()
    val interestPayable = MutableLiveData<String>()
    val totalPayment = MutableLiveData<String>()
    val approvedAmount = MutableLiveData<String>()
    val interestRate = MutableLiveData<String>()
    val loanTenure = MutableLiveData<String>()

    /**
     * Upper bound for the amount slider, whereas currentLoanAmount is the working amount that
     * calculateEMI and prepareData read.
     */
    private var actualApprovedAmount = 0f
    var currentLoanAmount = 0f
    var maxInterestRate = 100f
    private var currentTenure = 0
    private val mutableInterestTypeList = ArrayList<AllowedEmiInterestTypes>()
    /**
     * Assigned only in updateLoanValue; reading it earlier throws, and prepareData catches that
     * exception.
     */
    lateinit var loanFullDetail: LoanApplication

    val interestTypeList: List<AllowedEmiInterestTypes>
        get() = mutableInterestTypeList

    private val _isVisibleEMIIntervalView = MutableLiveData<List<String>>()
    val isVisibleEMIIntervalView: LiveData<List<String>> get() = _isVisibleEMIIntervalView
    private val _emiProgress = MutableLiveData<EMIProgress>()
    val emiProgress: LiveData<EMIProgress> get() = _emiProgress

    /**
     * If the device is offline, posts an alert and returns. Otherwise it fetches on IO and parses
     * on Main. Status 200 feeds updateLoanValue and any other status posts the server message.
     */
    fun getLoanDetail() {
        if (NetworkUtil.isNetworkAvailable(context).not()) {
            _alert.postValue(
                context.resources.getString(R.string.no_internet_connection)
            )
            return
        }

        loading.postValue(true)

        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = repository.getLoanDetail(loanId.value.toString())
                // updateLoanValue and calculateEMI set LiveData through .value, which must happen
                // on the main thread.
                withContext(Dispatchers.Main) {
                    response.fold(
                        onSuccess = {
                            val parsedResponse =
                                Gson().fromJson(it, LoanDetailRes::class.java)
                            if (parsedResponse.statusCode == 200) {
                                updateLoanValue(parsedResponse.data?.loanApplication)
                            } else {
                                _alert.postValue(parsedResponse.message)
                            }
                        },
                        onFailure = {
                            Log.e(tag, "failed : ${it.message ?: "Failed to get data"}")
                            _alert.postValue(it.message ?: "Failed to get data")
                        }
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
                Log.e(tag, "Error: ${e.message}")
            }finally {
                loading.postValue(false)
            }
        }
    }

    /**
     * A null application changes nothing. Missing fields fall back to defaults: the amount to 0,
     * the rate to 1 and the tenure to 1..36 months.
     */
    fun updateLoanValue(loanApplication: LoanApplication?) {
        try {
            loanApplication?.also { data ->
                loanFullDetail = data
                actualApprovedAmount = data.approvedLoan?.toFloat() ?: 0f
                currentLoanAmount = data.approvedLoan?.toFloat() ?: 0f
                approvedAmount.value = actualApprovedAmount.toString()
                loanMinAmount = data.minLoanAmount?.toFloat() ?: 0f
                fixedInterestRate = data.effectiveInterestRate ?: 1f
                interestRate.value = "$fixedInterestRate%"

                tenureMin = data.minTenureMonths?.toFloat() ?: 1f
                tenureMax = data.maxTenureMonths?.toFloat() ?: 36f
                tenureStepper = data.tenureMonthsSteps?.toFloat() ?: 1f
                tenureProgress = data.tenureMonths?.toFloat() ?: 1f

                // The displayed and working tenure start at the maximum, not at tenureMonths. With
                // maxTenureMonths 24, currentTenure becomes 24 even if tenureProgress holds 12.
                loanTenure.value = data.maxTenureMonths?.toString() ?: "36"

                currentLoanAmount = approvedAmount.value?.toFloatOrNull() ?: 0f
                currentTenure = loanTenure.value?.toIntOrNull() ?: 12

                // Tells the view to set up its sliders from the fields assigned above.
                _updateInitialData.postValue(true)
                val intervalList: ArrayList<String> = arrayListOf(
                    "daily"
                )
                // The allowed intervals go to the view unchanged, through
                // _isVisibleEMIIntervalView.
                checkEMIType(data.allowedEmiIntervals)
                mutableInterestTypeList.clear()
                // Refilled on each load so the list never keeps types from an earlier application.
                mutableInterestTypeList.addAll(data.allowedEmiInterestTypes)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun checkEMIType(
        allowedEmiIntervals: ArrayList<String>
    ) {
        Log.e(tag, "allowedEmiIntervals() :" + allowedEmiIntervals)
        _isVisibleEMIIntervalView.postValue(allowedEmiIntervals)
    }

    /**
     * Seeds fixed display values of 25000 and 12 months, then computes the EMI from them. The rate
     * here is shown without a percent sign.
     */
    fun initLoanValue() {
        approvedAmount.value = "25000"
        interestRate.value = fixedInterestRate.toString()
        loanTenure.value = "12"

        currentLoanAmount = approvedAmount.value?.toFloatOrNull() ?: 0f
        currentTenure = loanTenure.value?.toIntOrNull() ?: 12
        calculateEMI()
    }

    fun loanAmountProgress(amount: Float) {
        Log.e(tag, "loanAmountProgress() amount: " + amount)
        Log.e(tag, "loanAmountProgress() actualApproved: " + actualApprovedAmount)
        // Keeps the amount between the minimum and the approved amount. When loanMinAmount
        // exceeds actualApprovedAmount, for example when approvedLoan was null and became 0,
        // the approved amount serves as both bounds.
        currentLoanAmount = amount.coerceIn(minOf(loanMinAmount, actualApprovedAmount), actualApprovedAmount)
        // Posts only when the shown amount differs, so an unchanged amount does not notify
        // observers again.
        if (currentLoanAmount != approvedAmount.value?.toFloatOrNull())
            approvedAmount.postValue(currentLoanAmount.toString())
        Log.e(tag, "loanAmountProgress() currentLoanAmount: " + currentLoanAmount)
        calculateEMI()
    }

    fun loanTenureProgress(amount: Float) {
        // Truncates toward zero before clamping: 12.7 becomes 12, and with bounds 3..24 an input
        // of 30 becomes 24. tenureStepper is not applied here.
        currentTenure = amount.toInt().coerceIn(tenureMin.toInt(), tenureMax.toInt())
        calculateEMI()
    }

    /**
     * Turns the annual percent into a monthly fraction. For example, 120000 at 12% over 12 months
     * gives r 0.01 and (1.01)^12 ≈ 1.126825. The EMI is then 120000 × 0.01 × 1.126825 / 0.126825 ≈
     * 10661.85, the total is ≈ 127942 and the interest is ≈ 7942.
     */
    fun calculateEMI() {
        // A non-positive amount or tenure leaves the previously shown figures in place.
        if (currentLoanAmount <= 0f || currentTenure <= 0) return

        val monthlyInterestRate = fixedInterestRate / 100 / 12
        val numberOfPayments = currentTenure

        // EMI Formula: A = P * r * (1 + r)^n / [(1 + r)^n - 1]
        val emi = if (monthlyInterestRate == 0f) currentLoanAmount.toDouble() / numberOfPayments else (currentLoanAmount * monthlyInterestRate * (1 + monthlyInterestRate.toDouble()).pow(
            numberOfPayments
        )) /
                ((1 + monthlyInterestRate.toDouble()).pow(numberOfPayments) - 1)

        // Despite the name, this is the sum of all instalments, principal plus interest.
        val totalPrinciplePayment = numberOfPayments * emi
        val totalInterestPayment = totalPrinciplePayment - currentLoanAmount

        _emiProgress.value =
            EMIProgress(currentLoanAmount.toDouble(), totalPrinciplePayment, totalInterestPayment)

        perMonthEMI.value = formatCurrency(emi.toFloat())
        principalAmount.value = formatCurrency(currentLoanAmount)
        interestPayable.value = formatCurrency(totalInterestPayment.toFloat())
        totalPayment.value = formatCurrency(totalPrinciplePayment.toFloat())
        // Writes the clamped tenure back so the display matches the tenure the calculation used.
        loanTenure.value = currentTenure.toString()
    }

    /**
     * Uses the device's default locale for the symbol position and grouping, forces the INR
     * currency and rounds to whole units.
     */
    private fun formatCurrency(amount: Float): String {
        val rupeeFormat = java.text.NumberFormat.getCurrencyInstance()
        rupeeFormat.maximumFractionDigits = 0
        rupeeFormat.currency = java.util.Currency.getInstance("INR")
        return rupeeFormat.format(amount)
    }

    fun prepareData() {
        try {
            // Amounts under 10000 are rejected with an alert and no request is sent.
            if (currentLoanAmount < 10000f) {
                _alert.postValue(
                    context.getString(R.string.loan_must_be_greater_then_ten_thousand)
                )
                return
            }
            val customized = loanFullDetail.customProcessingFee ?: 0.0
            val defaultFee = loanFullDetail.processingFee ?: 0.0
            // A positive custom fee takes precedence over the default fee. For example, custom 0
            // with default 500 gives 500, and if both are null the fee is 0.0.
            val fee = if (customized > 0) customized else defaultFee

            val requestModel = ApprovalReq(
                applicantId = loanFullDetail.id,
                interestRate = loanFullDetail.effectiveInterestRate?.toDouble(),
                processingFee = fee,
                tenureMonths = currentTenure,
                acceptedAmount = currentLoanAmount.toDouble()
            )
            Log.e("TAG", "requestModel: ${requestModel}")
            applyNow(requestModel)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Follows the same offline check, IO fetch and Main parse as getLoanDetail. On status 200 the
     * response data goes to success for observers.
     */
    private fun applyNow(requestModel: ApprovalReq) {
        if (NetworkUtil.isNetworkAvailable(context).not()) {
            _alert.postValue(
                context.resources.getString(R.string.no_internet_connection)
            )
            return
        }

        loading.postValue(true)
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = repository.calculateEMI(requestModel)
                withContext(Dispatchers.Main) {
                    response.fold(
                        onSuccess = {
                            val parsedResponse =
                                Gson().fromJson(it, ApprovalRes::class.java)
                            if (parsedResponse.statusCode == 200) {
                                _success.postValue(parsedResponse.data)
                            } else {
                                _alert.postValue(parsedResponse.message)
                            }
                        },
                        onFailure = {
                            Log.e(tag, "failed : ${it.message ?: "Failed to get data"}")
                            _alert.postValue(it.message ?: "Failed to get data")
                        }
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
                Log.e(tag, "Error: ${e.message}")
            } finally {
                // Clears the loading flag on success, failure and caught exceptions alike.
                loading.postValue(false)
            }
        }
    }

    /**
     * Defaults to the monthly value from Enums.EMIIntervalType.
     */
    var emiIntervalType = Enums.EMIIntervalType.MONTHLY.value

    /**
     * Payload of emiProgress: the principal, the total of all instalments and the interest, as
     * computed in calculateEMI.
     */
    data class EMIProgress(
        var principleAmount: Double,
        var totalPayable: Double,
        var interestPayable: Double
    )

    private val _success = MutableLiveData<ApprovalData>()
    val success: LiveData<ApprovalData> get() = _success

    /**
     * Passes the approval result and the loan record under fixed bundle keys to
     * InstanceCashActivity, so loanFullDetail must already be set.
     */
    private fun navigateToInstantCash(data: ApprovalData) {
        val bundle = Bundle()
        bundle.putParcelable("approval_data", data)
        bundle.putParcelable("APPROVED_LOAN_DATA", loanFullDetail)
        Navigation.getInstance().navigateTo(context, InstanceCashActivity::class.java, bundle)
    }
}
