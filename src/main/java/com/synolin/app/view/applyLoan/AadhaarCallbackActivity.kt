/*
 * Opens the verification URL given in the intent inside a WebView, watches its navigations for a
 * fixed callback address and returns the callback's status and client id to the caller as an
 * activity result. onCreate binds the layout and calls getData, which either loads the page or
 * schedules a delayed finish when no URL came in. SafeWebViewClient catches the callback
 * navigation and passes it to handleCallback. handleCallback reads the query and calls
 * sendResultBack, which sets the result and finishes. The back arrow finishes only after
 * confirmation in a two-action dialog.
 */
package com.synolin.app.view.applyLoan

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.synolin.app.R
import com.synolin.app.databinding.ActivityWebviewBinding
import com.synolin.app.utils.Constants
import com.synolin.app.utils.Enums
import com.synolin.app.view.BaseActivity
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class AadhaarCallbackActivity : BaseActivity() {

    private lateinit var binding: ActivityWebviewBinding
    private lateinit var webView: WebView
    private lateinit var digiLockerUrl: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Setup failures are only printed, so the activity stays open showing whatever was bound.
        try {
            binding = DataBindingUtil.setContentView(this, R.layout.activity_webview)
            getData()
            onClick()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }

    }

    /*
* function to get the intent data
* */
    fun getData() {
        try {

            val bundle = intent.extras
            // orEmpty turns missing extras or a missing key into an empty string, which the check
            // below sends to exist.
            digiLockerUrl = bundle?.getString("aadhaar_verification_url").orEmpty()

            if (digiLockerUrl.isNotEmpty()) {
                loadWebView(digiLockerUrl)
            } else {
                exist()
            }


        } catch (e: Exception) {
            e.printStackTrace()
            exist()
        }
    }

    /**
     * The 2-second delay runs in lifecycleScope and is cancelled if the activity is destroyed
     * first; the alert appears only when isShowAlert is true.
     */
    private fun exist(isShowAlert: Boolean = false) {
        lifecycleScope.launch {
            delay(2000) // Delay before showing the alert
            if (isShowAlert) showAlertMsg("Something went wrong to validate your Aadhaar, Please try after some time")
            finish()
        }
    }


    private fun onClick() {
        binding.imgBack.setOnClickListener {
            // finish runs only from the dialog's confirm action and sets no result, so the caller
            // receives RESULT_CANCELED.
            twoActionDialog(getString(R.string.app_name), getString(R.string.do_not_back_press_msg)) {
                finish()
            }
        }
    }


    private fun loadWebView(digiLockerUrl: String) {
        // Initialize WebView
        webView = binding.webView
        webView = findViewById(R.id.webView)
        // The client is attached before loadUrl, so the first page's navigations already go
        // through the callback check.
        webView.webViewClient = SafeWebViewClient() // Set WebViewClient
        webView.loadUrl(digiLockerUrl)


        // Enable JavaScript
        webView.settings.javaScriptEnabled = true

        // Enable zoom controls
        webView.settings.setSupportZoom(true)

    }



    private inner class SafeWebViewClient : WebViewClient() {
        /**
         * Both overloads apply the same prefix test, one for request-based calls and one for URL
         * strings; returning true keeps the WebView from loading the callback page itself.
         */
        override fun shouldOverrideUrlLoading(
            view: WebView?, request: WebResourceRequest?
        ): Boolean {
            // A null request gives the text "null", which fails the prefix test and loads
            // normally.
            val url = request?.url.toString()
            if (url.startsWith("https://lender.example/aadhaar-callback")) {
                handleCallback(url)
                return true
            }
            return false
        }

        @Deprecated("Deprecated in Java")
        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            if (url != null && url.startsWith("https://lender.example/aadhaar-callback")) {
                handleCallback(url)
                return true
            }
            return false
        }

        override fun onReceivedError(
            view: WebView?,
            request: WebResourceRequest?,
            error: WebResourceError?
        ) {
            super.onReceivedError(view, request, error)
        }


    }

    /**
     * A status such as " Success " is trimmed and lowercased before comparing with the SUCCESS
     * value, but the raw status is what gets sent back.
     */
    private fun handleCallback(url: String) {

        val uri = Uri.parse(url)
        try {
            val status = uri.getQueryParameter("status")

            // when fails or success both methods will be called from here
            val checkStatus = status?.trim()?.lowercase()

            if (checkStatus == Enums.AadhaarStatus.SUCCESS.value.lowercase()) {
                val clientId = uri.getQueryParameter("client_id")
                sendResultBack(status, clientId.toString())
            } else {
                // Every other status, including a missing one, is returned with
                // Constants.emptyClientId.
                sendResultBack(status, Constants.emptyClientId)
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }


    private fun sendResultBack(status: String?, clientId: String) {
        // RESULT_OK is set for success and failure alike, so the caller must read the status extra
        // to tell them apart.
        lifecycleScope.launch {
            // Create an intent to return the result to the previous activity
            val resultIntent = Intent().apply {
                putExtra("aadhaar_verification_status", status)
                putExtra("aadhaar_verification_client_id", clientId)
            }
            // Set the result with RESULT_OK to indicate success
            setResult(Activity.RESULT_OK, resultIntent)
            // Finish current activity
            finish()
        }

    }


}
