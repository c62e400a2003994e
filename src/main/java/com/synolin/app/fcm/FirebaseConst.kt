/*
 * Holds the string keys used by the fcm package. These cover app-wide flags for latest build, the
 * home alert, and maintenance message and colour, plus the fields of a push payload.
 */
package com.synolin.app.fcm

object FirebaseConst {
    const val ANDROID_LATEST_BUILD_VERSION = "ANDROID_LATEST_BUILD_VERSION"
    const val IS_SHOW_ALERT_EVERY_TIME_ON_HOME = "IS_SHOW_ALERT_EVERY_TIME_ON_HOME"
    const val IS_SHOW_ALERT_EVERY_TIME_ON_HOME_MSG = "IS_SHOW_ALERT_EVERY_TIME_ON_HOME_MSG"
    const val IS_UNDER_MAINTENANCE = "IS_UNDER_MAINTENANCE"
    const val IS_UNDER_MAINTENANCE_MSG = "IS_UNDER_MAINTENANCE_MSG"
    const val UNDER_MAINTENANCE_COLOR = "UNDER_MAINTENANCE_COLOR"

    // Push notification payload keys
    const val TITLE = "title"
    const val BODY = "body"
    /**
     * The same key is read from the push data map and written as the Intent extra for the loan
     * screen, so both sides must agree on it.
     */
    const val LONA_ID = "loan_id"
    const val LONA_STATUS = "loan_status"
}
