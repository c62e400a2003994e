/*
 * Holds MIME type lists, the profile one without PDF, and the client id string "-1".
 */
package com.synolin.app.utils

object Constants {

    val supportedFile = arrayOf(
        "image/jpeg",
        "image/jpg",
        "image/png",
        "application/pdf"
    )

    val supportedProfileFile = arrayOf(
        "image/jpeg",
        "image/jpg",
        "image/png",
    )

    val emptyClientId = "-1"

}
