/*
 * Shows a foreclosure payment page in a WebView and reports its outcome back to the calling
 * activity. onCreate binds the layout, sets the title, then reads the "short_url" extra; a missing
 * or empty URL shows a technical-issue dialog that finishes the activity. Any navigation to a URL
 * beginning with Urls.forecloseCallback is intercepted by the inner client instead of loaded, and
 * handleCallback turns that URL's query into a status. sendResultBack puts the status and link id
 * into a RESULT_OK intent and finishes, so the caller reads the outcome from the extras rather
 * than from the result code.
 */
package com.synolin.app.view.foreclose

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.synolin.app.R
import com.synolin.app.databinding.ActivityWebviewBinding
import com.synolin.app.utils.Enums
import com.synolin.app.view.BaseActivity
import com.synolin.app.utils.Urls
import kotlinx.coroutines.launch

class ForeclosePaymentActivity : BaseActivity() {


    private lateinit var binding: ActivityWebviewBinding
    /**
     * Set only in getData; holds "" when the extra is missing.
     */
    private lateinit var forecloseUrl: String
    private lateinit var webView: WebView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            binding =
                DataBindingUtil.setContentView(this@ForeclosePaymentActivity, R.layout.activity_webview)
            initData()
            getData()
            onClick()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun getData() {
        try {
            // A missing bundle and a missing key both fall back to "", which sends control to the
            // error dialog below.
            forecloseUrl = intent.extras?.getString("short_url") ?: ""
            if (forecloseUrl.isNotEmpty()) {
                loadWebView(forecloseUrl)
            } else {
                exist()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            exist()
        }
    }

    private fun initData() {
        binding.txtTitle.setText(getString(R.string.foreclosure))
    }

    private fun exist() {

        // The dialog's only action finishes the activity, so the user is not left on an empty
        // page.
        lifecycleScope.launch {
            showSingleActionDialog(
                getString(R.string.try_latter),
                getString(R.string.technical_issue),
                getString(R.string.technical_issue_msg)
            ) {
                finish()
            }
        }
    }

    private fun onClick() {
        binding.imgBack.setOnClickListener {
            // Leaving through the back icon needs confirmation and calls no setResult, so the
            // caller gets the default canceled result.
            twoActionDialog(
                getString(R.string.app_name),
                getString(R.string.do_not_back_press_msg_foreclose)
            ) {
                finish()
            }
        }

    }

    private fun loadWebView(forecloseUrl: String) {
        webView = binding.webView
        webView = findViewById<WebView>(R.id.webView)
        // The client is attached before loadUrl so that a callback redirect on the first load is
        // also caught.
        webView.webViewClient = SafeWebViewClient()
        webView.loadUrl(forecloseUrl)
        webView.settings.javaScriptEnabled = true
        webView.settings.setSupportZoom(true)
    }


    private inner class SafeWebViewClient : WebViewClient() {
        override fun shouldOverrideUrlLoading(
            view: WebView?, request: WebResourceRequest?,
        ): Boolean {
            // Returning true keeps the WebView from loading the callback page, while false lets
            // every other URL load normally.
            val callbackUrl = request?.url.toString()
            if (callbackUrl.startsWith(Urls.forecloseCallback)) {
                handleCallback(callbackUrl)
                return true
            }
            return false
        }

        @Deprecated("Deprecated in Java")
        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            if (url != null && url.startsWith(Urls.forecloseCallback)) {
                handleCallback(url)
                return true
            }
            return false
        }

        override fun onReceivedError(
            view: WebView?, request: WebResourceRequest?, error: WebResourceError?,
        ) {
            // Load errors only get the default handling, and no result is sent for them.
            super.onReceivedError(view, request, error)
        }
    }


    private fun handleCallback(callbackUrl: String) {
        Log.e("ForeclosePayment", "callbackUrl: $callbackUrl")

        val uri = Uri.parse(callbackUrl)
        try {
            // A non-blank payment link id in the callback means the payment went through
            val razorpayPaymentLinkId = uri.getQueryParameter("razorpay_payment_link_id")
            val isSuccess =
                razorpayPaymentLinkId?.trim()?.lowercase()?.isNullOrEmpty() == false

            if (isSuccess) {
                // The id is sent untrimmed, exactly as read from the query.
                sendResultBack(
                    razorpay_payment_link_id = razorpayPaymentLinkId,
                    status = Enums.ForeclosePayment.SUCCESS.value
                )
            } else {
                sendResultBack(
                    razorpay_payment_link_id = "",
                    status = Enums.ForeclosePayment.FAILED.value
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // A parse failure is reported as a failed payment with an empty link id, so the caller
            // still receives a result.
            sendResultBack(
                razorpay_payment_link_id = "",
                status = Enums.ForeclosePayment.FAILED.value
            )
        }
    }

    private fun sendResultBack(razorpay_payment_link_id: String?, status: String) {
        lifecycleScope.launch {
            val resultIntent = Intent().apply {
                putExtra("short_url_payment_status", status)
                putExtra("razorpay_payment_link_id", razorpay_payment_link_id)
            }
            // RESULT_OK is used for both success and failure; only the status extra tells them
            // apart.
            setResult(RESULT_OK, resultIntent)
            finish()
        }

    }
}
