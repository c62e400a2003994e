package com.synolin.app.model.forPaymentLink

import com.google.gson.annotations.SerializedName

/**
 * Also the data of the EMI payment-link reply (emiPaymentLink.EMIPaymentRes).
 */
data class Data(
    @SerializedName("payment")
    var payment: Payment? = null
)
