/*
 * Shows a payment link in a WebView and turns the page's redirect back to the app into a result
 * for the calling screen. Setup binds the layout and view model, reads the "short_url" extra and
 * loads it; a missing URL leads to an error dialog that finishes the activity. When the page
 * navigates to a URL starting with Urls.emiPaymentCallback, the link id is taken from its query
 * and sent to the view model. Its emiPaymentStatus LiveData then opens a success or failure
 * dialog, and confirming that dialog sets the result and closes the screen.
 */
package com.synolin.app.view.emiPay

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.synolin.app.R
import com.synolin.app.databinding.ActivityWebviewBinding
import com.synolin.app.network.ContextViewModelFactory
import com.synolin.app.utils.Enums
import com.synolin.app.view.BaseActivity
import com.synolin.app.viewModel.emiPay.EMIPaymentViewModel
import com.synolin.app.utils.Urls
import kotlinx.coroutines.launch

class EMIPaymentActivity : BaseActivity() {

    private lateinit var viewModel: EMIPaymentViewModel
    private lateinit var binding: ActivityWebviewBinding
    /**
     * Set only in getData, and never null there because a missing extra becomes an empty string.
     */
    private lateinit var browserURL: String
    private lateinit var webView: WebView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A failure during setup is only printed, so the activity can stay open in a partly set-up
        // state.
        try {
            initView()
            observer()
            onClick()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_webview)
        // initView runs first in onCreate because observer and onClick read viewModel and binding,
        // which are lateinit.
        viewModel = ViewModelProvider(this, ContextViewModelFactory(this, mainRepository)).get(
            EMIPaymentViewModel::class.java)
        binding.lifecycleOwner = this
        initData()
        getData()
    }

    fun getData() {
        try {
            val bundle = intent.extras
            // No extras or no "short_url" key gives an empty string, which takes the exist() path
            // instead of loading a page.
            browserURL = bundle?.getString("short_url").orEmpty()
            if (browserURL.isNotEmpty()){
                loadWebView(browserURL)
            }else{
                exist()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            exist()
        }
    }

    private fun initData() {
        binding.txtTitle.text = getString(R.string.payment_process)
    }
    private fun exist() {
        // Confirming the dialog finishes the activity without setting a result.
        lifecycleScope.launch {
            showSingleActionDialog(getString(R.string.try_latter),
                getString(R.string.technical_issue),
                getString(R.string.technical_issue_msg),
                onConfirmClicked = {
                    finish()
                }
            )
        }
    }

    private fun observer() {
        viewModel.alert.observe(this) {
            showAlertMsg(it.orEmpty())
        }
        viewModel.loading.observe(this) {
            showHideLoading(it)
        }
        viewModel.emiPaymentStatus.observe(this){
            // Only an explicit true counts as success; a false or null status shows the failure
            // dialog with the returned message.
            if (it.status == true) {
                showSuccessPopup(it.message)
            }else{
                showFailedPopup(it.message)
            }
        }
    }

    private fun onClick() {
        binding.imgBack.setOnClickListener {
            twoActionDialog(getString(R.string.emi_payment),
                getString(R.string.emi_payment_back),
                onConfirmClicked = {
                    finish()
                })
        }
    }

    private fun loadWebView(shortUrl: String) {
        webView = binding.webView
        webView = findViewById(R.id.webView)
        val webViewClient = SafeWebViewClient()
        webView.webViewClient = webViewClient
        webView.loadUrl(shortUrl)
        webView.settings.apply {
            // Enable JavaScript
            javaScriptEnabled = true
            // Enable zooming
            setSupportZoom(true)
        }
    }

    private inner class SafeWebViewClient : WebViewClient() {
        /**
         * Returning true stops the WebView from loading the callback URL itself, so the app
         * handles it; returning false lets every other URL load normally.
         */
        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            // A null request turns into the text "null" here, which is then checked against the
            // callback prefix like any other URL.
            val url = request?.url.toString()
            if (url.startsWith(Urls.emiPaymentCallback)) {
                handleCallback(url)
                return true
            }
            return false
        }
        /**
         * Older Android versions call this string-based overload instead of the request-based one,
         * so both apply the same prefix check.
         */
        @Deprecated("Deprecated in Java")
        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            if (url != null && url.startsWith(Urls.emiPaymentCallback)) {
                handleCallback(url)
                return true
            }
            return false
        }
        override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
            super.onReceivedError(view, request, error)
        }
    }

    private fun handleCallback(callbackUrl: String) {
        val uri = Uri.parse(callbackUrl)
        try {
            val linkID = uri.getQueryParameter("razorpay_payment_link_id")
            // A missing, empty or whitespace-only id, such as "?razorpay_payment_link_id=%20",
            // shows the failure dialog without a status request.
            if (linkID?.trim().isNullOrEmpty()) {
                showFailedPopup(null)
            } else {
                // The result arrives later through emiPaymentStatus, which observer() turns into a
                // dialog.
                getPaymentStatus(linkID.toString())
            }
        } catch (e: Exception) {
            e.printStackTrace()
            showFailedPopup(null)
        }
    }

    private fun showSuccessPopup(it: String?) {
        // A null server message falls back to the default success text.
        val message = it ?: getString(R.string.emi_payment_success)
        showSingleActionDialog(getString(R.string.ok),
            getString(R.string.emi_payment),
            message,
            onConfirmClicked = {
                sendResultBack(Enums.EMIPayment.SUCCESS.value)
            })
    }

    private fun showFailedPopup(it: String?) {
        val message = it ?: getString(R.string.emi_payment_failed_msg)
        showFailedSingleDialog(getString(R.string.ok),
            getString(R.string.emi_payment_failed),
            message,
            onConfirmClicked = {
                sendResultBack(Enums.EMIPayment.FAILED.value)
            })
    }

    /**
     * Both outcomes return RESULT_OK, so the caller must read the "emi_payment_status" extra to
     * tell success from failure.
     */
    private fun sendResultBack(status: String) {
        lifecycleScope.launch {
            val intent = Intent()
            intent.putExtra("emi_payment_status", status)
            setResult(RESULT_OK, intent)
            finish()
        }
    }

    private fun getPaymentStatus(linkID: String) {
        viewModel.getPaymentDetail(linkID)
    }
}
