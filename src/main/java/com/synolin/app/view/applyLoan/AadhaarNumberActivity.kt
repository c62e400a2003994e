/*
 * Setup runs in a fixed order: initViewModel sets the content view and reads the intent, then
 * onClick wires the buttons, which need binding to exist. The number is sent as the raw text of
 * edtPhone. Starting the next screen leaves this activity on the back stack.
 */
package com.synolin.app.view.applyLoan

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.synolin.app.R
import com.synolin.app.databinding.ActivityAadhaarNumberBinding
import com.synolin.app.view.BaseActivity

/**
 * Asks for the Aadhaar number of a loan that has none and forwards it with loan_id to
 * VerifyAadhaarActivity.
 */
class AadhaarNumberActivity : BaseActivity() {
    private lateinit var binding: ActivityAadhaarNumberBinding

    /**
     * Read once from the start intent during onCreate and reused for every submit.
     */
    var loanId = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initViewModel()
        observer()
        onClick()
    }

    private fun initViewModel() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_aadhaar_number)
        getData()
    }

    private fun observer() {

    }

    private fun getData() {
        loanId = intent.getStringExtra("loan_id").toString()
    }

    private fun onClick() {
        binding.imgBack.setOnClickListener {
            // Going through the dispatcher runs any registered back callbacks, just as the system
            // back action does.
            onBackPressedDispatcher.onBackPressed()
        }
        binding.txtSubmit.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("loan_id", loanId)
            bundle.putString("aadhaar_number", binding.edtPhone.text.toString())
            val intent = Intent(this, VerifyAadhaarActivity::class.java)
            intent.putExtras(bundle)
            startActivity(intent)
        }
    }
}
