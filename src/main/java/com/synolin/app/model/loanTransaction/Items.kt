/*
 * Pairs an order id with the amount paid against it, held as a whole-number BigInteger.
 */
package com.synolin.app.model.loanTransaction

import com.google.gson.annotations.SerializedName
import java.math.BigInteger

data class Items (
    @SerializedName("order_id") var orderId : String?     = null,
    @SerializedName("amount_paid") var amountPaid   : BigInteger? = null
)
