/*
 * Shows a loan's transactions in a list, or a no-data panel when there are none. onCreateView
 * inflates the bound layout and gets two view models: one scoped to the host activity, whose
 * transaction list can be shared with other fragments of that activity, and one scoped to this
 * fragment, built through a factory given the activity and mainRepository. observer() feeds
 * loading and alert events to the base fragment's helpers and sends either transaction list to
 * setAdapter.
 */
package com.synolin.app.view.loanDetail.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.synolin.app.R
import com.synolin.app.databinding.FragmentTransactionBinding
import com.synolin.app.model.loanDetail.LoanApplication
import com.synolin.app.model.loanTransaction.Transactions
import com.synolin.app.network.ContextViewModelFactory
import com.synolin.app.view.BaseFragment
import com.synolin.app.view.loanDetail.adapter.TransactionAdapter
import com.synolin.app.viewModel.loanDetail.ConsumerLoanViewModel
import com.synolin.app.viewModel.loanDetail.TransactionViewModel

class TransactionFragment : BaseFragment() {

    private lateinit var binding: FragmentTransactionBinding
    private lateinit var parentViewModel: ConsumerLoanViewModel
    private lateinit var viewModel: TransactionViewModel
    val list = listOf<String>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_transaction, container, false)
        // Scoped to requireActivity(), so every fragment of the same activity gets this same
        // instance.
        parentViewModel = ViewModelProvider(requireActivity())[ConsumerLoanViewModel::class.java]
        viewModel = ViewModelProvider(this, ContextViewModelFactory(requireActivity(), mainRepository))[TransactionViewModel::class.java]
        // Lets bound LiveData in the layout follow the view's lifecycle rather than the
        // fragment's.
        binding.lifecycleOwner = viewLifecycleOwner

        return binding.root
    }

    override fun observer() {
        viewModel.loading.observe(this) {
            showHideLoading(it)
        }
        viewModel.alert.observe(this) {
            showAlertMsg(it)
        }

        parentViewModel.loanFullDetail.observe(this) {
        }

        // Both lists go through setAdapter, so whichever emits last decides what is shown.
        parentViewModel.transactionList.observe(this) {
            setAdapter(it)
        }

        viewModel.transactionList.observe(this) {
            setAdapter(it)
        }

    }

    private fun getSubscriptionId(loadData : LoanApplication){
        try {
            // Uses the first subscription of the first plan; if either list is empty, indexing
            // throws, the catch logs it, and no request is made.
            val rrpSubId = loadData.planDetails[0].subscriptions[0].razorpaySubscriptionId

            viewModel.getTransactionDetail(rrpSubId)

        }catch (ex:Exception){
            ex.printStackTrace()
        }

    }

    private fun setAdapter(transactionList: List<Transactions>) {

        // Each non-empty list gets a fresh adapter and layout manager rather than updating the
        // existing ones.
        if(transactionList.isNotEmpty()){
            binding.rvTransaction.visibility = View.VISIBLE
            binding.llNoData.visibility = View.GONE

            val adapter = TransactionAdapter(transactionList)
            binding.rvTransaction.layoutManager = LinearLayoutManager(requireActivity())
            binding.rvTransaction.adapter = adapter
        }else{
            binding.rvTransaction.visibility = View.GONE
            binding.llNoData.visibility = View.VISIBLE
        }

    }


}
