/*
 * Wraps the PAN sent for validation under the JSON key pan_card.
 */
package com.synolin.app.model.validatePan

import com.google.gson.annotations.SerializedName

data class ValidatePanReq(
    @SerializedName("pan_card")
    var panCard: String? = null
)
