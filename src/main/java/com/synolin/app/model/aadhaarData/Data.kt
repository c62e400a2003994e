/*
 * Payload inside AadhaarRes, pairing a client id and XML URL with DigilockerMetadata and
 * AadhaarXmlData.
 */
package com.synolin.app.model.aadhaarData

import com.google.gson.annotations.SerializedName

/**
 * Nested objects default to empty instances instead of null.
 */
data class Data(

    @field:SerializedName("client_id")
    var clientId: String? = null,

    @field:SerializedName("digilocker_metadata")
    var digilockerMetadata: DigilockerMetadata? = DigilockerMetadata(),

    @field:SerializedName("aadhaar_xml_data")
    var aadhaarXmlData: AadhaarXmlData? = AadhaarXmlData(),

    @field:SerializedName("xml_url")
    var xmlUrl: String? = null
)
