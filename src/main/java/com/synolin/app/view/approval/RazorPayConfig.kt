/*
 * Exposes one fixed payment gateway key string through razorpayId().
 */
package com.synolin.app.view.approval

object RazorPayConfig {

    const val RAZORPAY_ID_L =
        "rzp_live_XXXXXXXXXXXXXX"

    fun razorpayId(): String {
        return RAZORPAY_ID_L
    }
}
