/*
 * Gson request body that sends the FCM token as device_token together with a device_type string.
 */
package com.synolin.app.model

import com.google.gson.annotations.SerializedName

data class FCMTokenUpdateReq(
    @field:SerializedName("device_token")
    var fcmToken: String? = null,
    @field:SerializedName("device_type")
    var deviceType: String? = null,
)
