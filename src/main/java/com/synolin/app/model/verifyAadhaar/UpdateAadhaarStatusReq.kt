/*
 * Reports whether Aadhaar was verified for one applicant id, sent as applicant_id and
 * aadhaar_verified.
 */
package com.synolin.app.model.verifyAadhaar

import com.google.gson.annotations.SerializedName

data class UpdateAadhaarStatusReq(
    @SerializedName("applicant_id")
    var applicantId : Int? = null,
    @SerializedName("aadhaar_verified")
    var aadhaarVerified : Boolean? = null


)
