/*
 * Describes the invoice linked to a transaction: its id, its status and the amount paid.
 */
package com.synolin.app.model.loanTransaction

import com.google.gson.annotations.SerializedName
import java.math.BigInteger

/**
 * amountPaid is a BigInteger, so it holds whole numbers of any size.
 */
data class InvoiceData (
    @SerializedName("id"          ) var id          : String?     = null,
    @SerializedName("amount_paid" ) var amountPaid  : BigInteger? = null,
    @SerializedName("status"      ) var status      : String?     = null
)
