/*
 * Holds the display state for a loan detail screen as string LiveData fields that a view can
 * observe. updateLoanData copies values from a LoanApplication. The schedule methods take a list
 * of ScheduleData entries and derive the start, end and last-paid labels and the tenure counts
 * from it, treating an entry as paid when its status equals "paid". setRemainingTotalTenureUx and
 * setFirstLastPaidDateDaily also publish paid, remaining and total counts as a DailyEmiProgress
 * through dailEmiProgress. Each step runs inside its own try block, so a failure is only printed:
 * values set before it stay, and later blocks still run.
 */
package com.synolin.app.viewModel.loanDetail

import android.content.Context
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.synolin.app.R
import com.synolin.app.model.getSchedule.ScheduleData
import com.synolin.app.model.loanDetail.LoanApplication
import com.synolin.app.network.MainRepository
import com.synolin.app.utils.CommonUtils
import com.synolin.app.utils.Enums
import com.synolin.app.utils.LoanManager

/**
 * The Context is used only to format strings from resources, such as the loan, days and months
 * templates, so it must stay valid while this view model lives.
 */
class LoanDetailViewModel(private val context: Context, private val repository: MainRepository) : ViewModel() {

    private val tag = "LoanDetailViewModel"
    private val _alert = MutableLiveData<String>()
    val alert: LiveData<String>
        get() = _alert

    var loading = MutableLiveData(false)

    val remainingTenure = MutableLiveData<String>()
    val totalTenure = MutableLiveData<String>()
    val progress = MutableLiveData<String>()
    val emiAmount = MutableLiveData<String>()
    val emiStartDate = MutableLiveData<String>()
    val emiEndDate = MutableLiveData<String>()
    val lastEMIPaidOn = MutableLiveData<String>()
    val netTenure = MutableLiveData<String>()
    val repaymentMode = MutableLiveData<String>()
    val bankName = MutableLiveData<String>()
    val bankAccountNo = MutableLiveData<String>()
    val monthlyRate = MutableLiveData<String>()
    val loanUpiId = MutableLiveData<String>()
    val loanName = MutableLiveData<String>()
    val loanType = MutableLiveData<String>()
    val emiIntervalType = MutableLiveData<String>()
    val emiInterestType = MutableLiveData<String>()
    val approvedAmount = MutableLiveData<String>()
    val remarks = MutableLiveData<String>()

    /**
     * Holds schedule counts as floats, with maxTotal equal to maxRemaining plus maxPaid; for
     * example, 10 entries with 3 paid give 10, 7 and 3.
     */
    data class DailyEmiProgress(
        val maxTotal: Float,
        val maxRemaining: Float,
        val maxPaid: Float
    )

    private val _dailEmiProgress = MutableLiveData<DailyEmiProgress>()
    val dailEmiProgress: LiveData<DailyEmiProgress>
        get() = _dailEmiProgress


    /**
     * Fills the loan summary fields. An empty bankAccounts or approvalDetails list throws at index
     * 0, which skips the rest of the first block. approvedAmount sits in a separate block, so an
     * empty disbursement list affects only that field.
     */
    fun updateLoanData(loanFullDetail: LoanApplication, isMonthlyEMI: Boolean) {

        try {
            Log.e(tag, "loanFullDetail: $loanFullDetail")
            LoanManager.isBalloonBullet(loanFullDetail.emiInterestTypeId)
            // The interval type is passed to LoanManager.getIntervalType as its string form, so a
            // null interval arrives as the text "null".
            emiIntervalType.value = LoanManager.getIntervalType(loanFullDetail.emiIntervalType.toString())

            loanUpiId.value = loanFullDetail.loanUid.toString()
            loanName.value = loanFullDetail.name.toString()
            // loanType is the loan type inserted into the R.string.loan template.
            loanType.value = context.getString(R.string.loan, loanFullDetail.loanType)

            // A missing interest type sets this field to null rather than to a placeholder.
            emiInterestType.value = loanFullDetail.emiInterestTypeId?.name

            val disburmentDetails = loanFullDetail.loanDisbursement

            // Prefer the disbursement remarks, fall back to the application remarks
            remarks.value =
                disburmentDetails.firstOrNull()?.remarks ?: loanFullDetail.remarks


            // The repayment mode is a fixed "Bank", and the bank details always come from the
            // first account in the list.
            repaymentMode.value = "Bank"
            bankName.value = loanFullDetail.bankAccounts[0].bankName
            bankAccountNo.value = loanFullDetail.bankAccounts[0].accountNumber.toString()

            // The approved rate gets a percent sign appended, so 12.5 is shown as "12.5%".
            monthlyRate.value = "${loanFullDetail.approvalDetails[0].approvedInterestRate}%"

        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            // The first disbursement's transferredAmount is turned into a string before
            // CommonUtils.formatCurrency formats it.
            approvedAmount.value =
                CommonUtils.formatCurrency(loanFullDetail.loanDisbursement[0].transferredAmount.toString())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sets the start and end dates from the labels of the first and last schedule entries, so the
     * list must already be in schedule order. An empty list sets all three fields to "-".
     */
    fun setFirstLastPaidEMIValue(scheduleData: List<ScheduleData>) {
        try {
            emiStartDate.value = scheduleData.firstOrNull()?.label ?: "-"
        } catch (e: Exception) {
            e.printStackTrace()
            emiStartDate.value = "-"
        }

        try {
            emiEndDate.value = scheduleData.lastOrNull()?.label ?: "-"
        } catch (e: Exception) {
            e.printStackTrace()
            emiEndDate.value = "-"
        }

        lastEMIPaidOn.value = try {
            val paidEmis = scheduleData.filter {
                // The status match is exact and case-sensitive. The last paid label is the last
                // matching entry in list order, not the latest date.
                it.status == "paid"
            }
            paidEmis.lastOrNull()?.label ?: "-"
        } catch (e: Exception) {
            e.printStackTrace()
            "-"
        }


    }

    /**
     * Counts paid entries and derives remaining as total minus paid; for example, 12 entries with
     * 5 paid give remaining 7. Days are used only when emiIntervalType equals the DAILY value, and
     * anything else gives months. This includes a null loanFullDetail, whose interval is null.
     */
    fun setRemainingTotalTenureUx(
        scheduleData: List<ScheduleData>,
        loanFullDetail: LoanApplication?
    ) {
        try {
            val paid = scheduleData.count { it.status == "paid" }

            val total = scheduleData.size
            val remaining = total - paid


            val isBalloon =
                LoanManager.isBalloonBullet(loanFullDetail?.emiInterestTypeId)

            val uiModelIntervalType = loanFullDetail?.emiIntervalType

            // In both the balloon and the non-balloon branch, netTenure is the full entry count in
            // the chosen unit.
            if (isBalloon) {
                if (uiModelIntervalType==Enums.EMIIntervalType.DAILY.value) {
                    netTenure.value = context.getString(
                        R.string.days, total.toString()
                    )
                }else{
                    netTenure.value = context.getString(
                        R.string.months, total.toString()
                    )
                }
            } else {

                if (uiModelIntervalType==Enums.EMIIntervalType.DAILY.value) {
                    netTenure.value = context.getString(
                        R.string.days, total.toString()
                    )
                }else{
                    netTenure.value = context.getString(
                        R.string.months, total.toString()
                    )
                }
            }

            // remainingTenure and totalTenure are formatted the same way, and their unit depends
            // only on the interval type.
            if (isBalloon) {
                if (uiModelIntervalType==Enums.EMIIntervalType.DAILY.value) {
                    remainingTenure.value = context.getString(
                        R.string.days, remaining.toString()
                    )
                    totalTenure.value = context.getString(
                        R.string.days, total.toString()
                    )
                }else{
                    remainingTenure.value = context.getString(
                        R.string.months, remaining.toString()
                    )
                    totalTenure.value = context.getString(
                        R.string.months, total.toString()
                    )
                }

            } else {

                if (uiModelIntervalType==Enums.EMIIntervalType.DAILY.value) {
                    remainingTenure.value = context.getString(
                        R.string.days, remaining.toString()
                    )
                    totalTenure.value = context.getString(
                        R.string.days, total.toString()
                    )
                }else{
                    remainingTenure.value = context.getString(
                        R.string.months, remaining.toString()
                    )
                    totalTenure.value = context.getString(
                        R.string.months, total.toString()
                    )
                }

            }

            val data = DailyEmiProgress(
                maxTotal = total.toFloat(), maxRemaining = remaining.toFloat(),
                maxPaid = paid.toFloat()
            )

            // postValue delivers the progress asynchronously on the main thread. The strings above
            // are set at once with value, so observers can see them before the progress arrives.
            _dailEmiProgress.postValue(data)

        } catch (e: Exception) {
            e.printStackTrace()
        }



    }


    /**
     * Sets the same three date fields in the same way as setFirstLastPaidEMIValue, including "-"
     * for an empty list.
     */
    fun setFirstLastPaidDateMonthly(scheduleData: List<ScheduleData>) {
        try {
            emiStartDate.value = scheduleData.firstOrNull()?.label ?: "-"
        } catch (e: Exception) {
            e.printStackTrace()
            emiStartDate.value = "-"
        }

        try {
            emiEndDate.value = scheduleData.lastOrNull()?.label ?: "-"
        } catch (e: Exception) {
            e.printStackTrace()
            emiEndDate.value = "-"
        }

        lastEMIPaidOn.value = try {
            val paidEmis =
                scheduleData.filter {
                    it.status == "paid"
                }
            paidEmis.lastOrNull()?.label ?: "-"
        } catch (e: Exception) {
            e.printStackTrace()
            "-"
        }


    }

    /**
     * An empty list returns at once and leaves every field unchanged; the other date setters write
     * "-" in this case. Tenures here are always formatted in days, whatever the loan's interval.
     */
    fun setFirstLastPaidDateDaily(scheduleData: List<ScheduleData>) {
        if (scheduleData.isEmpty()) return
        try {
            emiStartDate.value = scheduleData.firstOrNull()?.label ?: "-"
        } catch (e: Exception) {
            e.printStackTrace()
            emiStartDate.value = "-"
        }

        try {
            emiEndDate.value = scheduleData.lastOrNull()?.label ?: "-"

        } catch (e: Exception) {
            e.printStackTrace()
            emiEndDate.value = "-"

        }

        lastEMIPaidOn.value = try {
            val paidEmis =
                scheduleData.filter {
                    it.status == "paid"
                }

            paidEmis.lastOrNull()?.label ?: "-"
        } catch (e: Exception) {
            e.printStackTrace()
            "-"
        }



        try {
            // Uses the same paid count as the date lookup above, so lastEMIPaidOn and the progress
            // counts agree on which entries are paid.
            val paid = scheduleData.count { it.status == "paid" }


            val total = scheduleData.size
            val remaining = total - paid


            // netTenure and totalTenure both show the full entry count, while remainingTenure
            // shows total minus paid.
            netTenure.value = context.getString(
                R.string.days, total.toString()
            )
            remainingTenure.value = context.getString(
                R.string.days, remaining.toString()
            )
            totalTenure.value = context.getString(
                R.string.days, total.toString()
            )


            val data = DailyEmiProgress(
                maxTotal = total.toFloat(), maxRemaining = remaining.toFloat(),
                maxPaid = paid.toFloat()
            )

            // Publishes the same DailyEmiProgress shape as setRemainingTotalTenureUx, so observers
            // need not know which method produced it.
            _dailEmiProgress.postValue(data)

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


}
