/*
 * Sets Remote Config values on the backend before a launch, so the splash screen's fetch reads
 * them. The version tests check that a newer latest build brings up the update prompt, whose
 * button opens the store listing. The banner test checks the message and colour taken from config,
 * and that a closed banner stays away on the next launch.
 */
package com.synolin.app.auth

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.widget.TextView
import com.synolin.app.AppTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test

/** The start's Remote Config states, fetched by the Firebase SDK from the replacement: the update dialog and the maintenance banner. */
class RemoteConfigTest : AppTest() {
    @Test
    fun newerVersionAsksForUpdateFromStore() {
        backend.setRemoteConfig(mapOf("ANDROID_LATEST_BUILD_VERSION" to "1.3"))
        phone.launch().tap("txt_update")
        val store = phone.outsideIntents.single()
        assertEquals(Intent.ACTION_VIEW, store.action)
        // The only outside intent is a view of the store's details page for this package.
        assertEquals("market://details?id=com.synolin.app", store.dataString)
    }

    @Test
    fun twoDigitMinorVersionIsNewerToo() {
        backend.setRemoteConfig(mapOf("ANDROID_LATEST_BUILD_VERSION" to "1.10"))
        // Compared as text, "1.10" sorts below "1.2". So the prompt showing means the minor parts
        // are compared as numbers.
        assertNotNull(phone.launch().find("txt_update"))
    }

    @Test
    fun maintenanceBannerShowsUntilDismissed() {
        signIn()
        backend.setRemoteConfig(mapOf("IS_UNDER_MAINTENANCE" to "true", "IS_UNDER_MAINTENANCE_MSG" to "Down for upgrade till 6 pm",
            "UNDER_MAINTENANCE_COLOR" to "#C62828"))
        phone.launch()
        assertEquals("Down for upgrade till 6 pm", (phone.find("txtMaintenanceMsg") as TextView).text.toString())
        // The configured colour becomes the fill of the left line's GradientDrawable.
        assertEquals(Color.parseColor("#C62828"), (phone.find("imgLeftLine")!!.background as GradientDrawable).color!!.defaultColor)
        phone.tap("imgCloseUpdate").launch()
        // The banner is gone after close and a fresh launch, so the dismissal outlives the screen.
        assertNull(phone.find("llUpdateAlert"))
    }
}
