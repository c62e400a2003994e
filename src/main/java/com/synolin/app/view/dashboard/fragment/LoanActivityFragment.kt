/*
 * Shows the user's loan applications in a list, with pull-to-refresh, a shimmer placeholder while
 * loading and an empty-state message. onCreateView inflates the data-bound layout, builds
 * LoanActivityViewModel through ContextViewModelFactory, wires the list adapter and registers a
 * resume observer that reloads data. observer() subscribes to the view model's loading, alert and
 * loanList LiveData. That method reads viewModel and binding, so it must run after onCreateView
 * has assigned them. Item taps either show an error or hand off to LoanRedirection, and cancel
 * taps open a dialog whose reason goes back to the view model.
 */
package com.synolin.app.view.dashboard.fragment

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.synolin.app.R
import com.synolin.app.SynoLinApp
import com.synolin.app.databinding.FragmentLoanActivityBinding
import com.synolin.app.model.loanDetail.LoanApplication
import com.synolin.app.network.ContextViewModelFactory
import com.synolin.app.utils.DialogManager
import com.synolin.app.view.BaseFragment
import com.synolin.app.view.dashboard.LoanRedirection
import com.synolin.app.view.dashboard.adapter.LoanActivityListAdapter
import com.synolin.app.view.dashboard.adapter.LoanActivityListNewAdapter
import com.synolin.app.viewModel.dashboard.LoanActivityViewModel

class LoanActivityFragment : BaseFragment() {

    private lateinit var binding: FragmentLoanActivityBinding
    lateinit var viewModel: LoanActivityViewModel
    private var loanListAdapter: LoanActivityListAdapter? = null
    private lateinit var loanListNewAdapter: LoanActivityListNewAdapter
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_loan_activity,
            container,
            false
        )


        val mainRepository = this.mainRepository
        val factory = ContextViewModelFactory(requireActivity(), mainRepository)
        // The provider is scoped to this fragment, so the same view model instance is returned
        // across configuration changes while the fragment lives.
        viewModel = ViewModelProvider(this, factory).get(LoanActivityViewModel::class.java)

        binding.viewModel = viewModel
        // Without a lifecycle owner, binding expressions that read LiveData from viewModel would
        // not update.
        binding.lifecycleOwner = viewLifecycleOwner
        initializeAdapter()
        observeVisibleLifecycle()

        return binding.root
    }

    private fun observeVisibleLifecycle() {
        // The observer is tied to the view lifecycle, so it is dropped with the view, and it
        // reloads on every resume, including when returning from another screen.
        viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) {
                // Comparing with true treats a null value, meaning no connectivity state yet, the
                // same as offline, and the load is skipped.
                if (SynoLinApp.instance.connectivityLiveData.value == true) {
                    viewModel.loadInitialData()
                }
            }
        })
    }

    private fun initializeAdapter() {

        // A null isLoanRejected counts as not rejected and goes to redirection. For a cancel, the
        // application ID and row index are passed to apiCallToCancelLoanCall together with the
        // reason typed in the dialog.
        loanListNewAdapter = LoanActivityListNewAdapter(
            onItemClick = { loanID, currentStatus, isLoanRejected ->
                if (isLoanRejected == true){
                    showErrorMessage(getString(R.string.you_have_cancelled_this_loan))
                }else{
                    LoanRedirection.onLoanItemClicked(
                        requireActivity(),
                        loanID,
                        currentStatus,
                        alert = { errorMsg ->
                            showAlertMsg(errorMsg)
                        }
                    )
                }
            },
            onCancelClicked = { applicationID,index ->
                DialogManager.showCancelLoanDialog(
                    requireActivity(),
                    onSubmit = { reason ->
                        viewModel.apiCallToCancelLoanCall(applicationID,reason,index)
                    },
                    onShowMessage = { errorMsg ->
                        showAlertMsg(errorMsg)
                    })
            }

        )

        binding.rvLoanList.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = loanListNewAdapter
            // This tells RecyclerView that item changes do not alter the list view's own size, so
            // it can skip re-measuring itself.
            setHasFixedSize(true)
        }
    }


    override fun observer() {
        setupPullToRefresh()
        // While loading, showShimmer hides both the list and the empty text. When loading ends,
        // only the shimmer and refresh spinner are hidden, and handleDataUpdate restores the right
        // view.
        viewModel.loading.observe(this) { isLoading ->
            if (isLoading) {
                showShimmer()
            } else {
                hideShimmer()
            }
            if (!isLoading) {
                hideSwipeRefresh()
            }
        }

        viewModel.alert.observe(this){
            showAlertMsg(it)
        }

        viewModel.loanList.observe(this) { newList ->
            handleDataUpdate(newList)
        }
    }

    private fun hideSwipeRefresh() {
        binding.swipeRefresh.isRefreshing = false
    }

    private fun setupPullToRefresh() {
        // The spinner stays visible until loading emits false.
        binding.swipeRefresh.setOnRefreshListener {
                viewModel.pullToRefresh()
        }

        // Custom loader view
        binding.swipeRefresh.post {
            // Reflection reads SwipeRefreshLayout's private mCircleView to replace the spinner
            // image with the app logo on a transparent background. post defers this until the view
            // is attached. If the field cannot be found or cast, the error is printed and the
            // default spinner remains.
            try {
                val mCircleViewField =
                    SwipeRefreshLayout::class.java.getDeclaredField("mCircleView")
                mCircleViewField.isAccessible = true
                val circleView = mCircleViewField.get(binding.swipeRefresh) as ImageView
                circleView.setImageResource(R.drawable.ic_r_logo)
                circleView.background?.alpha = 0
                circleView.background = ColorDrawable(Color.TRANSPARENT)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    }

    private fun handleDataUpdate(newList: List<LoanApplication>) {
        try {
            if (newList.isEmpty()) {
                binding.txtNoLoan.visibility = View.VISIBLE
                binding.llView.visibility = View.GONE
                loanListNewAdapter.submitList(emptyList())
            } else {
                binding.txtNoLoan.visibility = View.GONE
                binding.llView.visibility = View.VISIBLE
                // toList() passes a separate list object, so later changes to the source list do
                // not alter what the adapter received.
                loanListNewAdapter.submitList(newList.toList())
                // Replays the list's layout animation on every non-empty update.
                binding.rvLoanList.scheduleLayoutAnimation()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun showShimmer() {
        binding.txtNoLoan.isVisible = false
        binding.llView.isVisible = false
        binding.shimmerLayout.isVisible = true
        binding.shimmerLayout.startShimmer()
    }

    private fun hideShimmer() {
        binding.shimmerLayout.stopShimmer()
        binding.shimmerLayout.isVisible = false
    }

}
