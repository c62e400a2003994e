/*
 * One loan transaction, with its status, amount, payment and creation times, and its linked
 * invoice.
 */
package com.synolin.app.model.loanTransaction

import com.google.gson.annotations.SerializedName
import java.math.BigInteger

/**
 * paidAt is typed as a whole number but createdAt as a String, and amount is a Double.
 */
data class Transactions (
    @SerializedName("id"           ) var id           : Int?        = null,
    @SerializedName("status"       ) var status       : String?     = null,
    @SerializedName("paid_at"      ) var paidAt       : BigInteger? = null,
    @SerializedName("amount"       ) var amount       : Double?     = null,
    @SerializedName("invoice_data" ) var invoiceData  : InvoiceData? = InvoiceData(),
    @SerializedName("invoice_type" ) var invoiceType  : String?     = null,
    @SerializedName("created_at"   ) var createdAt    : String?     = null
)
