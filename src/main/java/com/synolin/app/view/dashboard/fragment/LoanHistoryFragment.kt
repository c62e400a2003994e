/*
 * Shows loan history by inflating a data-bound layout, attaching a LoanHistoryViewModel made by
 * ContextViewModelFactory, and passing its loading and alert LiveData to the base fragment's
 * helpers. observer reads both lateinit fields, so it must run after onCreateView.
 */
package com.synolin.app.view.dashboard.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider

import com.synolin.app.R
import com.synolin.app.SynoLinApp
import com.synolin.app.databinding.FragmentLoanHistoryBinding
import com.synolin.app.network.ContextViewModelFactory
import com.synolin.app.view.BaseFragment
import com.synolin.app.viewModel.dashboard.LoanHistoryViewModel

class LoanHistoryFragment : BaseFragment() {
    private lateinit var binding: FragmentLoanHistoryBinding
    private lateinit var viewModel: LoanHistoryViewModel


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_loan_history,
            container, false
        )
        // Scoped to this fragment, so the same view model instance survives configuration changes
        // for as long as the fragment does.
        viewModel = ViewModelProvider(
            this, ContextViewModelFactory(
                context = this.requireActivity(), mainRepository
            )
        )[LoanHistoryViewModel::class.java]

        binding.viewModel = viewModel
        // Lets layout expressions bound to the view model's LiveData refresh only while the
        // fragment's view exists.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }


    override fun observer() {
        onClick()
        viewModel.loading.observe(this) {
            showHideLoading(it)
        }
        viewModel.alert.observe(this) {
            showAlertMsg(it)
        }

    }

    private fun loadHomePageData() {
        SynoLinApp.instance.connectivityLiveData.observe(this) {
        }
    }

    private fun onClick() {
        binding.imgDrawer.setOnClickListener {
            // Safe call, so a tap does nothing when no drawer listener is set.
            drawerClickListener?.onDrawerClicked()
        }
    }

}
