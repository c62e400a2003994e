package com.synolin.app.model.downloadStatement

import com.google.gson.annotations.SerializedName
import com.synolin.app.model.getSchedule.GetScheduleRes
import com.synolin.app.model.loanDetail.LoanDetailRes
import com.synolin.app.model.loanTransaction.LoanTransactionRes

/**
 * The statement is built from the loan's last detail, schedule and transaction replies, sent back
 * whole.
 */
data class DownloadStatementReq(
    @SerializedName("loan_detail")
    var loanDetail: LoanDetailRes? = null,
    @SerializedName("schedule_detail")
    var scheduleDetail: GetScheduleRes? = null,
    @SerializedName("transaction_detail")
    var transactionDetail: LoanTransactionRes? = null
)
