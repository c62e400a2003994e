/*
 * Holds compile-time URL constants: public information pages, plus callback addresses for the
 * Aadhaar, EMI payment and foreclosure flows.
 */
package com.synolin.app.utils

object Urls {
    const val PRIVACY_POLICY = "https://lender-site.example/privacy-policy"
    const val TERMS_CONDITION = "https://lender-site.example/terms-conditions"
    const val CONTACT_US = "https://lender-site.example/contact-us"

    const val aadhaarCallback = "https://lender-app.example/aadhaar-callback"
    const val emiPaymentCallback = "https://lender-app.example/emi-payment-callback"
    const val forecloseCallback = "https://lender-app.example/foreclose-callback"


}
