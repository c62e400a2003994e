/*
 * Shows a list of loan applications, one compact row per loan, with its amount, an applied or
 * approved label, a type icon, a colored status and the creation date. Rows are supplied through
 * ListAdapter's submitList and diffed with LoanDiffCallback. onCreateViewHolder inflates a
 * RowLoanActivityBinding, and onBindViewHolder passes the current item to ItemViewHolder.bind,
 * which fills every view. A tap on a row sends the loan id and status, both as strings, to
 * onItemClick.
 */
package com.synolin.app.view.dashboard.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.synolin.app.R
import com.synolin.app.databinding.RowLoanActivityBinding
import com.synolin.app.model.loanDetail.LoanApplication
import com.synolin.app.utils.CommonUtils
import com.synolin.app.utils.DateUtils
import com.synolin.app.view.dashboard.LoanRedirection

class LoanActivityListAdapter(
    private val onItemClick: (String, String) -> Unit
) :
    ListAdapter<LoanApplication, LoanActivityListAdapter.ItemViewHolder>(LoanDiffCallback()) {

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        // attachToParent is false because RecyclerView adds the row view to the parent itself.
        val binding = RowLoanActivityBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ItemViewHolder(binding, parent.context)
    }

    inner class ItemViewHolder(
        private val binding: RowLoanActivityBinding,
        private val context: Context
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: LoanApplication) {
            val loanAmount = getLoanAmount(item)
            // The Double is passed to formatCurrency as text, for example 50000.0 becomes
            // "50000.0".
            binding.txtAmount.text = CommonUtils.formatCurrency(loanAmount.toString())

            // A positive amount selects the approved label only when it is an approved or accepted
            // amount. The desired-amount fallback, for example approvedLoan 0 with desiredLoan
            // 50000.0, shows the applied label, as does a zero amount.
            binding.txtDateLbl.text = if (loanAmount > 0 && (item.approvedLoan?.let { it > 0 } == true ||
                    item.status in listOf("DISBURSED", "COMPLETED", "CLOSED"))) context.getString(R.string.approved_column) else context.getString(
                R.string.applied_column)

            // A null loanType arrives here as the string "null" and so gets the fallback icon.
            setLoanNameIcon(item.loanType.toString())

            binding.txtStatus.text = LoanRedirection.getLoanStatus(item.status.toString())
            binding.txtStatus.setTextColor(
                LoanRedirection.getStatusColor(
                    item.status.toString(),
                    context
                )
            )

            // A createdAt that doesn't fit the pattern throws here. It is caught so the rest of
            // the row still binds, and txtDate is cleared.
            try {
                binding.txtDate.text = DateUtils.convertTimeFormat(
                    item.createdAt.toString(),
                    DateUtils.yyyy_mm_dd_T_HH_mm_ss_SSSSSS,
                    "dd/MM/yyyy"
                )
            } catch (e: Exception) {
                binding.txtDate.text = ""
                e.printStackTrace()
            }

            binding.llItem.setOnClickListener {
                // The id and status are read when the tap happens, and a null value reaches the
                // callback as "null".
                onItemClick(item.id.toString(), item.status.toString())
            }
        }

        // Finished loans show the amount the user accepted; others the approved or desired amount
        private fun getLoanAmount(item: LoanApplication) = when (item.status) {
            "DISBURSED", "COMPLETED", "CLOSED" -> item.approvalDetails.firstOrNull()?.userAcceptedAmount ?: 0.00
            else -> item.approvedLoan?.takeIf { it > 0 } ?: item.desiredLoan ?: 0.00
        }

        /**
         * Only the five exact uppercase codes get a circle icon, and any other value, "lap"
         * included, shows the launcher icon.
         */
        private fun setLoanNameIcon(loanType: String) {
            binding.txtLoanType.text = loanType
            val resId = when (loanType) {
                "LAP" -> R.drawable.ic_circle_lap
                "MSME" -> R.drawable.ic_circle_msme
                "DAILY" -> R.drawable.ic_circle_daily_loan
                "MICRO" -> R.drawable.ic_circle_micro_finance
                "PERSONAL" -> R.drawable.ic_circle_personal
                else -> R.mipmap.ic_launcher
            }
            binding.imgLoanIcon.setImageDrawable(ContextCompat.getDrawable(context, resId))
        }
    }
}
