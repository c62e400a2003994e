package com.synolin.app.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.content.FileProvider
import java.io.File

/**
 * androidx.browser is not on the class path, so links open in the default browser through
 * ACTION_VIEW instead of a custom tab.
 */
object BrowserManager {

    fun openCustomTab(context: Context, url: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        // A non-Activity context needs a new task to start an activity.
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    /**
     * A remote PDF is handed to the browser, which shows or downloads it.
     */
    fun openPdfInBrowser(context: Context, url: String) {
        openCustomTab(context, url)
    }

    /**
     * A local PDF is shared through the app's FileProvider ("<package>.provider", @xml/file_paths),
     * so the file must lie under a path that file_paths names.
     */
    fun openPdfWithIntent(context: Context, file: File) {
        val uri = FileProvider.getUriForFile(context, "${context.packageName}.provider", file)
        val intent = Intent(Intent.ACTION_VIEW).apply {
            setDataAndType(uri, "application/pdf")
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            if (context !is Activity) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }
}
