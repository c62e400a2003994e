/*
 * Top-level reply for loan transactions: a success flag, a message and a status code, plus a data
 * object holding the transactions.
 */
package com.synolin.app.model.loanTransaction

import com.google.gson.annotations.SerializedName

/**
 * When built in code, data starts as an empty Data.
 */
data class LoanTransactionRes (
    @SerializedName("success"     ) var success    : Boolean? = null,
    @SerializedName("message"     ) var message    : String?  = null,
    @SerializedName("status_code" ) var statusCode : Int?     = null,
    @SerializedName("data"        ) var data       : Data?    = Data()
)
