/*
 * Holds the user fields that Gson maps from JSON keys to properties; astroImage starts as an empty
 * list and every other field starts as null.
 */
package com.synolin.app

import com.google.gson.annotations.SerializedName

data class LoginData(
    @SerializedName("astro_description")
    var astroDescription: String? = null,
    @SerializedName("astro_image")
    var astroImage: ArrayList<String> = ArrayList(),
    @SerializedName("_id")
    var Id: String? = null,
    @SerializedName("profile_image")
    var profileImage: String? = null,
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("email")
    var email: String? = null

)
