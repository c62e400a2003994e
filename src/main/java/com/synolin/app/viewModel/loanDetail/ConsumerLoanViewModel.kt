/*
 * Backs a consumer loan screen by fetching a loan's details, transactions, repayment schedule and
 * foreclosure amount through MainRepository on the IO dispatcher. Each response goes to a handler
 * function on the main thread, and the screen observes the LiveData fields. loanId must be set
 * before any fetch. isMonthlyEMI chooses between the subscription-based and the daily endpoints
 * and next-EMI rules. The detail, transaction and schedule requests run as a chain, and their last
 * stored responses are later bundled into a statement request. One loading flag is shared by every
 * call, and thrown exceptions are only logged; the screen is told only when there is no
 * connection.
 */
package com.synolin.app.viewModel.loanDetail

import android.content.Context
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.synolin.app.R
import com.synolin.app.model.downloadStatement.DownloadStatementReq
import com.synolin.app.model.getLoanForeclose.Data
import com.synolin.app.model.getSchedule.GetScheduleRes
import com.synolin.app.model.getSchedule.ScheduleData
import com.synolin.app.model.loanDetail.LoanApplication
import com.synolin.app.model.loanDetail.LoanDetailRes
import com.synolin.app.model.loanDetail.PlanDetails
import com.synolin.app.model.loanTransaction.LoanTransactionRes
import com.synolin.app.model.loanTransaction.Transactions
import com.synolin.app.network.MainRepository
import com.synolin.app.utils.CommonUtils
import com.synolin.app.utils.Enums
import com.synolin.app.utils.NetworkUtil
import com.synolin.app.utils.Urls
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ConsumerLoanViewModel(
    private val context: Context,
    private val repository: MainRepository
) : ViewModel() {
    internal val tag = "ConsumerLoanViewModel"

    /**
     * Uses postValue when set from here, so it can be written from any thread; the screen shows
     * each string as an alert.
     */
    internal val _alert: MutableLiveData<String> = MutableLiveData()
    val alert: LiveData<String>
        get() = _alert

    /**
     * Shared by every request, so whichever call finishes last sets the value the screen shows.
     */
    var loading = MutableLiveData(false)


    /**
     * Read with toString() by every request, so it must hold the loan id first; if it is unset,
     * the literal text "null" is sent.
     */
    var loanId = MutableLiveData<String>()


    internal val _loanFullDetail = MutableLiveData<LoanApplication>()
    val loanFullDetail: LiveData<LoanApplication>
        get() = _loanFullDetail

    /**
     * Starts as an empty default object and is sent as-is to apiCallToGenerateStatement if no
     * detail response has replaced it yet.
     */
    internal var loanDetailRes = LoanDetailRes()
    /**
     * Replaced only when setForeCloseAmount receives non-null data; a null result keeps the
     * previous value.
     */
    var forceCloseData = Data()

    val emiPaymentTye = MutableLiveData<String>()
    val loadAccountNumber = MutableLiveData<String>()
    val loanStatus = MutableLiveData<String>()
    val amount = MutableLiveData<String>()
    val balanceAmount = MutableLiveData<String>()
    val nextEMIAmount = MutableLiveData<String>()
    val nextEMIDate = MutableLiveData<String>()
    val formatBalanceMsg = MutableLiveData<String>()
    val razorpaySubscriptionId = MutableLiveData<String>()

    /**
     * Decides which transaction endpoint is used, which next-EMI rule applies, and whether the
     * subscription id is read. getLoanDetail sets it from the loan (handleLoanDetailResult).
     */
    var isMonthlyEMI = true
    val isActive = MutableLiveData<Boolean>()

    // Loan Transaction Response
    internal val _transactionList = MutableLiveData<List<Transactions>>()
    val transactionList: LiveData<List<Transactions>>
        get() = _transactionList


    /**
     * Third part of the statement request, alongside loanDetailRes and getScheduleRes.
     */
    internal var loanTransactionRes = LoanTransactionRes()

    // Loan Schedule List
    internal val _loanScheduleList = MutableLiveData<List<ScheduleData>>()
    val loanScheduleList: LiveData<List<ScheduleData>>
        get() = _loanScheduleList
    /**
     * Same rule as loanDetailRes: it stays a default object until a schedule response is stored.
     */
    internal var getScheduleRes = GetScheduleRes()

    internal val _openPayEMIActivity = MutableLiveData<String>()
    val openPayEMIActivity: LiveData<String>
        get() = _openPayEMIActivity

    internal val _statementUrl = MutableLiveData<String>()
    val statementUrl: LiveData<String>
        get() = _statementUrl


    /**
     * Posts the no-internet alert and returns without a request when offline.
     */
    fun getLoanDetail() {
        if (!NetworkUtil.isNetworkAvailable(context)) {
            _alert.postValue(context.resources.getString(R.string.no_internet_connection))
            return
        }
        loading.postValue(true)
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = repository.getLoanDetail(loanId.value.toString())
                withContext(Dispatchers.Main) {
                    // Sets the EMI type, then starts the chain: transactions first, then the
                    // schedule from that call's finally block.
                    handleLoanDetailResult(response, this@ConsumerLoanViewModel)
                }

            } catch (e: Exception) {
                e.printStackTrace()
                Log.e(tag, "Error: ${e.message}")
            } finally {
                // Clears loading whether the request succeeded or threw.
                loading.postValue(false)
            }
        }
    }

    /**
     * Unlike the other fetches, this does not touch loading.
     */
    fun getForceCloseAmount() {
        if (!NetworkUtil.isNetworkAvailable(context)) {
            _alert.postValue(context.resources.getString(R.string.no_internet_connection))
            return
        }
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = repository.getForceCloseAmount(loanId.value.toString())
                withContext(Dispatchers.Main) {
                    handleForeCloseAmountResult(response, this@ConsumerLoanViewModel)
                }

            } catch (e: Exception) {
                e.printStackTrace()
                Log.e(tag, "Error: ${e.message}")
            }
        }
    }

    /**
     * Sets amount and balanceAmount to the same formatted foreclosure figure, falling back to a
     * formatted zero for null data, a missing amount or an unparseable amount.
     */
    internal fun setForeCloseAmount(data: Data?) {
        Log.e(tag, "foreclose data : $data")

        data?.let {
            try {
                forceCloseData = it
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        try {
            if (data == null) {
                amount.value = CommonUtils.formatCurrency("0")
                return
            }

            data.foreclosureAmount?.let {
                amount.value = try {
                    CommonUtils.formatCurrency(it.toDouble().toString())

                } catch (e: NumberFormatException) {
                    CommonUtils.formatCurrency("0")
                }
            } ?: run {
                amount.value = CommonUtils.formatCurrency("0")
            }

        } catch (e: Exception) {
            Log.e("setForeCloseAmount", "Error processing foreclosure amount", e)
            amount.value = CommonUtils.formatCurrency("0")
        }

        try {
            // Mirrors the foreclosure amount, so both fields always show the same figure after
            // this call.
            balanceAmount.value = amount.value

        } catch (e: Exception) {
            e.printStackTrace()
        }


    }

    /**
     * Both assignments share one try block. If bankAccounts is empty, loanStatus is already set,
     * but the account number keeps its old value.
     */
    internal fun updateBasicValue(loanApplication: LoanApplication) {
        try {
            loanStatus.value = CommonUtils.getLoanStatus(loanApplication.status)
            loadAccountNumber.value = loanApplication.bankAccounts[0].accountNumber.toString()

        } catch (e: Exception) {
            e.printStackTrace()
        }

        // A loan with no plan or subscription yet leaves the id unset; transactions and the
        // schedule are still fetched.
        if (isMonthlyEMI) {
            razorpaySubscriptionId.value =
                loanApplication.planDetails.firstOrNull()?.subscriptions?.firstOrNull()?.razorpaySubscriptionId
            updateSubscriptionActiveStatus(loanApplication.planDetails)
        }

    }

    /**
     * Net result: isActive is true only when the first subscription of the first plan has the
     * ACTIVE status. An empty plan or subscription list makes the index access throw, and the
     * catch sets false.
     */
    private fun updateSubscriptionActiveStatus(planDetails: ArrayList<PlanDetails>) {
        try {
            if (planDetails.isNullOrEmpty()) isActive.value = false
            val subscriptions = planDetails[0].subscriptions
            if (subscriptions.isNullOrEmpty()) isActive.value = false
            isActive.value = subscriptions[0].status == Enums.PlanStatus.ACTIVE.value
        } catch (e: Exception) {
            e.printStackTrace()
            isActive.value = false
        }
    }


    // Get Transaction Detail
    internal fun getTransactionDetail() {
        if (!NetworkUtil.isNetworkAvailable(context)) {
            _alert.postValue(context.resources.getString(R.string.no_internet_connection))
            return
        }

        loading.postValue(true)
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // Monthly loans look transactions up by subscription id and daily loans by loan
                // id. A missing subscription id is sent as the text "null".
                val response = if (isMonthlyEMI) {
                    repository.getTransactionDetail(razorpaySubscriptionId.value.toString())
                } else {
                    repository.getTransactionDetailDaily(loanId.value.toString())
                }
                withContext(Dispatchers.Main) {
                    getTransactionDetailApiResult(response)
                }

            } catch (e: Exception) {
                e.printStackTrace()
                Log.e(tag, "Error: ${e.message}")
            } finally {
                // The finally block means the schedule is requested even when the transaction
                // fetch threw.
                loading.postValue(false)
                // Get Schedule Data
                getScheduleData()
            }
        }
    }

    /**
     * Runs only as the last step of getTransactionDetail.
     */
    private fun getScheduleData() {
        if (!NetworkUtil.isNetworkAvailable(context)) {
            _alert.postValue(context.resources.getString(R.string.no_internet_connection))
            return
        }
        loading.postValue(true)
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = repository.getScheduleData(loanId.value.toString())
                withContext(Dispatchers.Main) {
                    handleScheduleDataResult(this@ConsumerLoanViewModel, response)
                }

            } catch (e: Exception) {
                e.printStackTrace()
                Log.e(tag, "Error: ${e.message}")
                loading.postValue(false)
            } finally {
                loading.postValue(false)
            }
        }
    }

    // check if loan is possible to foreclose or not
    fun isPossibleToForeclose(): Boolean {
        // Returns true as soon as any instalment is "paid", ignoring case. For example, [pending,
        // PAID] gives true, while an empty or unloaded schedule gives false.
        val scheduleData = _loanScheduleList.value ?: emptyList()
        for (item in scheduleData) {
            if (item.status.equals("paid", ignoreCase = true)) {
                return true
            }
        }
        return false
    }

    internal fun preCheckBeforeSetNextEMIData(scheduleData: ArrayList<ScheduleData>?) {
        // Compares against the text produced by CommonUtils.getLoanStatus. For a completed or
        // closed loan, the next-EMI fields keep whatever they held.
        if (loanStatus.value == "COMPLETED" || loanStatus.value == "CLOSED") {
            return
        }
        setNextEMIData(scheduleData)
    }

    private fun setNextEMIData(scheduleData: ArrayList<ScheduleData>?) {
        try {
            // Monthly uses the first instalment open for prepayment, or else the first instalment
            // in the list. An empty or null list leaves the fields unchanged.
            val nextEMI = if (isMonthlyEMI) {
                getNextEMI(scheduleData) ?: scheduleData?.firstOrNull()
            } else {
                // Daily uses the first instalment whose status is exactly "pending"
                // (case-sensitive). If none matches, the next-EMI fields are not updated.
                getDailNextEMI(scheduleData)
                    ?: scheduleData?.find { it.status == "pending" }
            }

            if (nextEMI != null) {
                updateNextEMIUI(nextEMI)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    private fun getNextEMI(scheduleData: ArrayList<ScheduleData>?): ScheduleData? {

        // Returns the first match in list order, or null when nothing is flagged or the list is
        // null.
        val nextAvailableEmi = scheduleData?.find { it.availableForPrePayment == true }

        return nextAvailableEmi
    }


    private fun getDailNextEMI(scheduleData: ArrayList<ScheduleData>?): ScheduleData? {
        return scheduleData?.find { it.status == "pending" }
    }

    private fun updateNextEMIUI(nextEMI: ScheduleData) {
        // A missing showEmi is shown as a formatted 0.0, and a missing label as an empty date.
        nextEMIAmount.value = CommonUtils.formatCurrency(nextEMI.showEmi ?: 0.0)
        nextEMIDate.value = nextEMI.label ?: ""

        // Fills the three resource placeholders in order: the formatted balance, then the amount
        // and date just set above. The amount and date must be assigned before this line.
        formatBalanceMsg.value = context.getString(
            R.string.loan_balance_msg,
            CommonUtils.formatCurrency(nextEMI.showBalance ?: 0.0),
            nextEMIAmount.value,
            nextEMIDate.value
        )
    }

    /**
     * Skips instalments whose status is exactly "paid" and returns the first remaining one open
     * for prepayment. Returns null if the schedule has not loaded or nothing qualifies.
     */
    fun getNextPayableEMI(): ScheduleData? {
        val scheduleData = _loanScheduleList.value ?: return null
        for (item in scheduleData) {
            if (item.status != "paid") {
                if (item.availableForPrePayment == true) {
                    return item
                }
            }
        }
        return null
    }

    /**
     * Same walk as getNextPayableEMI, but an instalment qualifies if any of payNow, prePayNow or
     * isDue is set.
     */
    fun getDailyNextPayableEMI(): ScheduleData? {
        val scheduleData = _loanScheduleList.value ?: return null
        for (item in scheduleData) {
            if ((item.status != "paid")) {
                if (item.payNow || item.prePayNow || item.isDue) return item
            }
        }
        return null
    }


    /**
     * No connectivity check runs here. A thrown error is only logged, and the result handler is
     * skipped.
     */
    fun getDailyEMIPaymentLink(unixLabel: String) {
        loading.postValue(true)
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // Daily links are keyed by loan id and unixLabel, with the app's EMI callback URL
                // passed along.
                val response = repository.getDailyEMIPaymentLink(
                    loanId.value.toString(),
                    Urls.emiPaymentCallback,
                    unixLabel
                )
                withContext(Dispatchers.Main) {
                    handleDailyEmiPaymentLinkResult(response, this@ConsumerLoanViewModel)
                }

            } catch (e: Exception) {
                e.printStackTrace()
                Log.e(tag, "Error: ${e.message}")
            } finally {
                loading.postValue(false)
            }
        }
    }

    /**
     * Monthly links are keyed by the subscription id. isDuePayment defaults to false and is passed
     * through to the repository unchanged.
     */
    fun getMonthlyEMIPaymentLink(billingStart: String, isDuePayment: Boolean = false) {
        loading.postValue(true)
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = repository.getEMIPaymentLink(
                    razorpaySubscriptionId.value.toString(),
                    Urls.emiPaymentCallback,
                    billingStart,
                    isDuePayment
                )

                withContext(Dispatchers.Main) {
                    handleMonthlyEmiPaymentLinkResult(response, this@ConsumerLoanViewModel)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                Log.e(tag, "Error: ${e.message}")
            } finally {
                loading.postValue(false)
            }
        }
    }



    /**
     * Needs getLoanDetail's chain to have finished first; otherwise some of the three bundled
     * responses are still empty defaults.
     */
    fun apiCallToGenerateStatement() {
        if (!NetworkUtil.isNetworkAvailable(context)) {
            _alert.postValue(context.resources.getString(R.string.no_internet_connection))
            return
        }

        loading.postValue(true)
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // Bundles the most recently stored detail, schedule and transaction responses into
                // one request.
                val model = DownloadStatementReq(
                    loanDetailRes,
                    getScheduleRes,
                    loanTransactionRes
                )
                Log.e("ConsumerLoanViewModel", "getDownloadStatementLink: $model")

                val response = repository.generateStatement(model)
                withContext(Dispatchers.Main) {
                    handleGenerateStatementResult(response, this@ConsumerLoanViewModel)
                }

            } catch (e: Exception) {
                e.printStackTrace()
                Log.e(tag, "Error: ${e.message}")
            } finally {
                loading.postValue(false)
            }
        }
    }
}
