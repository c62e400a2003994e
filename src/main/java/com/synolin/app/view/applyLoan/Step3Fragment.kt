/*
 * Shows the third step of the loan application flow, inflating its layout through data binding and
 * getting the ApplyLoanViewModel from the activity scope shared with the other steps. Its only
 * action is the home button, which asks the hosting ApplyLoanActivity to move to its next step.
 */
package com.synolin.app.view.applyLoan

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.synolin.app.R
import com.synolin.app.databinding.FragmentStepThreeBinding
import com.synolin.app.view.BaseFragment
import com.synolin.app.viewModel.applyLoan.ApplyLoanViewModel

class Step3Fragment : BaseFragment() {
    private lateinit var binding: FragmentStepThreeBinding

    private lateinit var viewModel: ApplyLoanViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_step_three, container, false)
        viewModel = ViewModelProvider(requireActivity()).get(ApplyLoanViewModel::class.java)
        return binding.root
    }

    override fun observer() {
        onClick()
    }

    private fun onClick() {
        // The cast requires the host to be ApplyLoanActivity, and any other host throws
        // ClassCastException on click.
        binding.btnHome.setOnClickListener {
            (activity as ApplyLoanActivity).moveToNextStep()
        }
    }
}
