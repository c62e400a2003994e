/*
 * Runs a login screen built around a phone field. It reads an extra telling where the user came
 * from, binds the layout to a LoginViewModel and wires the UI to it. Each edit of the field goes
 * to the view model, whose LiveData drives alerts, loading, hiding the keyboard and enabling the
 * continue button. Two phrases in the terms line become links that open pages in a custom tab.
 */
package com.synolin.app.view.auth

import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.synolin.app.R
import com.synolin.app.databinding.ActivityLoginBinding
import com.synolin.app.network.ContextViewModelFactory
import com.synolin.app.utils.BrowserManager
import com.synolin.app.view.BaseActivity
import com.synolin.app.viewModel.auth.LoginViewModel

class LoginActivity : BaseActivity() {

    private lateinit var binding: ActivityLoginBinding
    private lateinit var viewModel: LoginViewModel
    private var navigateFrom: String = "splash_activity"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // initViewModel assigns the lateinit binding and viewModel that observer reads, so
        // observer must run after it or startup throws.
        getData()
        initViewModel()
        observer()

    }

    private fun getData() {
        try {
            val extras = intent.extras
            // When there are no extras or no such key, toString on the null result yields the text
            // "null", which replaces the default.
            navigateFrom = extras?.getString("comes_from").toString()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    private fun initViewModel() {
        // The view model comes from an activity-scoped provider, so it outlives configuration
        // changes. Setting lifecycleOwner lets layout expressions follow its LiveData.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login)
        viewModel = ViewModelProvider(
            this,
            ContextViewModelFactory(this, getMainRepository())
        )[LoginViewModel::class.java]
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
    }

    private fun observer() {
        otpWatcher()
        onClick()
        settingTermsCondition()
        viewModel.alert.observe(this) { showAlertMsg(it) }
        viewModel.loading.observe(this) { showHideLoading(it) }

        viewModel.edtMobile.observe(this) { mobileNumber ->
            if (mobileNumber.length == 10) {
                val inputMethodManager =
                    getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                inputMethodManager.hideSoftInputFromWindow(binding.edtPhone.windowToken, 0)
            }
        }

        viewModel.isButtonEnabled.observe(this) {
            binding.txtContinue.isEnabled = it
            if (it)
                binding.txtContinue.alpha = 1f
            else
                binding.txtContinue.alpha = 0.5f
        }

    }

    private fun onClick() {
    }

    private fun otpWatcher() {
        binding.edtPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {

                // Every change is pushed after the edit is applied; a null Editable arrives as the
                // text "null".
                viewModel.setOtpText(s.toString())
            }
        })
    }

    private fun settingTermsCondition() {
        // makeLinks later finds the two phrases by these same strings, so both must appear
        // verbatim in the formatted sentence.
        val termsAndConditions = getString(
            R.string.login_term_condition,
            getString(R.string.terms_of_use_), getString(R.string.privacy_policy_)
        )
        binding.txtTermsCondition.text = termsAndConditions
        binding.txtTermsCondition.makeLinks()
    }

    /**
     * Declared inside the activity so the click handlers can pass the activity to BrowserManager.
     * indexOf finds only the first occurrence of each phrase, and a phrase that is absent (-1)
     * gets no link. For example, with the text "Agree to Terms of Use" and the phrase "Terms of
     * Use", the span covers indices 9 to 21.
     */
    fun TextView.makeLinks() {
        val termsOfUse = context.getString(R.string.terms_of_use_)
        val privacyPolicy = context.getString(R.string.privacy_policy_)
        val text = text.toString()
        val spannable = SpannableString(text)
        var startIndex: Int
        var endIndex: Int

        // Span for Terms of Use
        startIndex = text.indexOf(termsOfUse)
        if (startIndex != -1) {
            endIndex = startIndex + termsOfUse.length
            spannable.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    BrowserManager.openCustomTab(
                        this@LoginActivity,
                        "https://lender.example/terms-conditions"
                    )
                }

                // Replaces the default link look with the app color, bold type and no underline.
                override fun updateDrawState(ds: TextPaint) {
                    ds.color = ContextCompat.getColor(context, R.color.dark_app_color)
                    ds.isUnderlineText = false
                    ds.typeface = Typeface.DEFAULT_BOLD
                }
            }, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        // Span for Privacy Policy
        startIndex = text.indexOf(privacyPolicy)
        if (startIndex != -1) {
            endIndex = startIndex + privacyPolicy.length
            spannable.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    BrowserManager.openCustomTab(
                        this@LoginActivity,
                        "https://lender.example/privacy-policy"
                    )
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.color = ContextCompat.getColor(context, R.color.dark_app_color)
                    ds.isUnderlineText = false
                    ds.typeface = Typeface.DEFAULT_BOLD
                }
            }, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        // Taps reach the ClickableSpans only through LinkMovementMethod. BufferType.SPANNABLE
        // keeps the spans on the displayed text.
        movementMethod = LinkMovementMethod.getInstance()
        setText(spannable, TextView.BufferType.SPANNABLE)
    }

}
