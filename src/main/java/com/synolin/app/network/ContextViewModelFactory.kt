/*
 * Builds every ViewModel listed below through one ViewModelProvider.Factory, handing each the
 * Context and MainRepository given to this factory's constructor. A ViewModelProvider calls create
 * with the requested class. The when block tests the classes in the order listed, and the first
 * match is constructed. Each ViewModel here must keep a constructor that takes exactly (Context,
 * MainRepository). A class with no branch makes create throw IllegalArgumentException, so a new
 * ViewModel needs its own branch here.
 */
package com.synolin.app.network

import android.content.Context

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.synolin.app.viewModel.applyLoan.ApplyLoanViewModel
import com.synolin.app.viewModel.applyLoan.CreditScoreViewModel
import com.synolin.app.viewModel.applyLoan.VerifyAadhaarViewModel
import com.synolin.app.viewModel.approval.ApprovalViewModel
import com.synolin.app.viewModel.approval.InstanceCashViewModel
import com.synolin.app.viewModel.approval.LoanConfirmationViewModel
import com.synolin.app.viewModel.approval.RepaymentViewModel
import com.synolin.app.viewModel.auth.LoginViewModel
import com.synolin.app.viewModel.auth.SplashViewModel
import com.synolin.app.viewModel.auth.VerifyOTPViewModel
import com.synolin.app.viewModel.dashboard.DashboardViewModel
import com.synolin.app.viewModel.dashboard.HomeViewModel
import com.synolin.app.viewModel.dashboard.LoanActivityViewModel
import com.synolin.app.viewModel.dashboard.LoanHistoryViewModel
import com.synolin.app.viewModel.dashboard.ProfileViewModel
import com.synolin.app.viewModel.editLoan.UploadNewDocumentViewModel
import com.synolin.app.viewModel.emiPay.EMIPaymentViewModel
import com.synolin.app.viewModel.loanDetail.ConsumerLoanViewModel
import com.synolin.app.viewModel.loanDetail.EMIScheduleViewModel
import com.synolin.app.viewModel.loanDetail.ForeclosureViewModel
import com.synolin.app.viewModel.loanDetail.LoanDetailViewModel
import com.synolin.app.viewModel.loanDetail.TransactionViewModel
import com.synolin.app.viewModel.loanProgress.LoanProgressViewModel

/**
 * Both dependencies are held for the factory's lifetime, and every instance it creates receives
 * these same two references.
 */
class ContextViewModelFactory(
    private val context: Context,
    private val repository: MainRepository
) : ViewModelProvider.Factory {

    /**
     * The cast to T is unchecked because T is erased at runtime. Each branch runs only when
     * modelClass is the built class or one of its supertypes, so the created object fits T.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom is true when modelClass equals the listed class or is a supertype of
        // it, so order settles broad requests. For example, asking for ViewModel::class.java
        // itself matches the first branch and yields a SplashViewModel.
        return when {
            modelClass.isAssignableFrom(SplashViewModel::class.java) -> {
                SplashViewModel(context, repository) as T
            }

            modelClass.isAssignableFrom(LoginViewModel::class.java) -> {
                LoginViewModel(context, repository) as T
            }

            modelClass.isAssignableFrom(VerifyOTPViewModel::class.java) -> {
                VerifyOTPViewModel(context, repository) as T
            }

            modelClass.isAssignableFrom(DashboardViewModel::class.java) -> {
                DashboardViewModel(context, repository) as T
            }

            modelClass.isAssignableFrom(HomeViewModel::class.java) -> {
                HomeViewModel(context, repository) as T
            }

            modelClass.isAssignableFrom(LoanHistoryViewModel::class.java) -> {
                LoanHistoryViewModel(context, repository) as T
            }

            modelClass.isAssignableFrom(LoanActivityViewModel::class.java) -> {
                LoanActivityViewModel(context, repository) as T
            }

            modelClass.isAssignableFrom(ProfileViewModel::class.java) -> {
                ProfileViewModel(context, repository) as T
            }

            modelClass.isAssignableFrom(ApplyLoanViewModel::class.java) -> {
                ApplyLoanViewModel(context, repository) as T
            }

            modelClass.isAssignableFrom(CreditScoreViewModel::class.java) -> {
                CreditScoreViewModel(context, repository) as T
            }

            modelClass.isAssignableFrom(ApprovalViewModel::class.java) -> {
                ApprovalViewModel(context, repository) as T
            }

            modelClass.isAssignableFrom(ForeclosureViewModel::class.java) -> {
                ForeclosureViewModel(context, repository) as T
            }

            modelClass.isAssignableFrom(LoanDetailViewModel::class.java) -> {
                LoanDetailViewModel(context, repository) as T
            }

            modelClass.isAssignableFrom(ConsumerLoanViewModel::class.java) -> {
                ConsumerLoanViewModel(context, repository) as T
            }

            // Like every other branch, this passes the factory's own context and repository, so
            // all the ViewModels it creates share one repository object.
            modelClass.isAssignableFrom(VerifyAadhaarViewModel::class.java) -> {
                VerifyAadhaarViewModel(context, repository) as T
            }

            modelClass.isAssignableFrom(InstanceCashViewModel::class.java) -> {
                InstanceCashViewModel(context, repository) as T
            }

            modelClass.isAssignableFrom(LoanConfirmationViewModel::class.java) -> {
                LoanConfirmationViewModel(context, repository) as T
            }

            modelClass.isAssignableFrom(RepaymentViewModel::class.java) -> {
                RepaymentViewModel(context, repository) as T
            }

            modelClass.isAssignableFrom(TransactionViewModel::class.java) -> {
                TransactionViewModel(context, repository) as T
            }

            modelClass.isAssignableFrom(LoanProgressViewModel::class.java) -> {
                LoanProgressViewModel(context, repository) as T
            }

            modelClass.isAssignableFrom(EMIPaymentViewModel::class.java) -> {
                EMIPaymentViewModel(context, repository) as T
            }
            modelClass.isAssignableFrom(EMIScheduleViewModel::class.java) -> {
                EMIScheduleViewModel(context, repository) as T
            }
            // A subclass of any listed ViewModel matches none of these branches, because
            // SubClass.isAssignableFrom(ParentClass) is false. It therefore falls through to the
            // else branch and throws.
            modelClass.isAssignableFrom(UploadNewDocumentViewModel::class.java) -> {
                UploadNewDocumentViewModel(context, repository) as T
            }

            else -> throw IllegalArgumentException("ContextViewModelFactory, Error:Unknown ViewModel class::")
        }
    }
}
