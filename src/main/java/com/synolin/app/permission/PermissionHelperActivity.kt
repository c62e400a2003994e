/*
 * Requests one runtime permission named by an intent extra, hands the granted flag to a callback
 * stored in the companion, and then finishes. start stores the callback before launching the
 * activity; the launcher's result callback invokes the stored callback and clears it, then sets
 * the activity result.
 */
package com.synolin.app.permission

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity

/**
 * Helper Activity that requests a single runtime permission and reports
 * the result to a callback before finishing.
 */
class PermissionHelperActivity : AppCompatActivity() {

    private lateinit var permission: String

    /**
     * Registered as a property initializer so registration happens before the activity reaches
     * STARTED, which the Activity Result API requires.
     */
    private val permissionLauncher: ActivityResultLauncher<String> = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        permissionCallback?.invoke(isGranted)
        permissionCallback = null // Clear callback
        
        setResult(if (isGranted) android.app.Activity.RESULT_OK else android.app.Activity.RESULT_CANCELED)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        
        val permissionToRequest = intent.getStringExtra(EXTRA_PERMISSION)
        // Finishes without calling the stored callback, so it stays set until the next start
        // replaces it.
        if (permissionToRequest == null) {
            finish()
            return
        }
        permission = permissionToRequest
        
        permissionLauncher.launch(permission)
    }

    companion object {
        private const val EXTRA_PERMISSION = "EXTRA_PERMISSION"
        /**
         * One slot is shared by every start call, so a second start before the first result
         * arrives replaces the earlier callback, and that callback is never called.
         */
        private var permissionCallback: ((Boolean) -> Unit)? = null

        fun start(activity: AppCompatActivity, permission: String, callback: (Boolean) -> Unit) {
            permissionCallback = callback
            val intent = Intent(activity, PermissionHelperActivity::class.java).apply {
                putExtra(EXTRA_PERMISSION, permission)
            }
            activity.startActivity(intent)
        }
    }
}
