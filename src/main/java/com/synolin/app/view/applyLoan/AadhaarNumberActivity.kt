package com.synolin.app.view.applyLoan

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.synolin.app.R
import com.synolin.app.databinding.ActivityAadhaarNumberBinding
import com.synolin.app.view.BaseActivity

/**
 * Forwards loan_type and loan_title unchanged to VerifyAadhaarActivity.
 */
class AadhaarNumberActivity : BaseActivity() {
    private lateinit var binding: ActivityAadhaarNumberBinding

    var loanType = ""
    var loanTitle = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initViewModel()
        observer()
        onClick()
    }

    private fun initViewModel() {
        // The binding is set here, before onClick() reads it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_aadhaar_number)
        getData()
    }

    private fun observer() {

    }

    private fun getData() {
        loanType = intent.getStringExtra("loan_type").toString()
        loanTitle = intent.getStringExtra("loan_title").toString()
    }

    private fun onClick() {
        binding.imgBack.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
        binding.txtSubmit.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("loan_type", loanType)
            bundle.putString("loan_title", loanTitle)
            // This activity is not finished, so Back from VerifyAadhaarActivity returns here.
            val intent = Intent(this, VerifyAadhaarActivity::class.java)
            intent.putExtras(bundle)
            startActivity(intent)
        }
    }
}
