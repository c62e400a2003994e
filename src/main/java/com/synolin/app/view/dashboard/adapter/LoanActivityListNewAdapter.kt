/*
 * Shows a detailed loan row for each application: loan id, name, type, EMI interval, the desired,
 * approved and user-accepted amounts, a styled status, and a cancel action or cancel reason. Items
 * come through submitList and are diffed by LoanActivityDiffCallback. bind sets every view on each
 * call, and views that can be hidden are set in both directions because holders are recycled.
 * onItemClick receives the id, status and isCancelled flag, and onCancelClicked receives the
 * numeric id and the row's position.
 */
package com.synolin.app.view.dashboard.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.synolin.app.R
import com.synolin.app.databinding.RowLoanActivityNewBinding
import com.synolin.app.model.loanDetail.LoanApplication
import com.synolin.app.utils.CommonUtils
import com.synolin.app.utils.DateUtils
import com.synolin.app.utils.LoanManager
import com.synolin.app.view.dashboard.LoanRedirection

class LoanActivityListNewAdapter(
    private val onItemClick: (String, String, Boolean?) -> Unit,
    private val onCancelClicked: (Int, Int) -> Unit
) : ListAdapter<LoanApplication, LoanActivityListNewAdapter.ItemViewHolder>(
    LoanActivityDiffCallback()
) {

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val binding = RowLoanActivityNewBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ItemViewHolder(binding, parent.context)
    }

    inner class ItemViewHolder(
        private val binding: RowLoanActivityNewBinding,
        private val context: Context
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: LoanApplication) {
            // loan_id_format is a string resource with one argument, and loanUid is put into it as
            // text.
            binding.txtLoanId.text = context.getString(R.string.loan_id_format, item.loanUid.toString())
            binding.txtName.text = item.name.toString()
            binding.txtLoanType.text = item.loanType.toString()
            binding.txtEmiType.text = item.emiIntervalType.toString().uppercase()

            binding.txtDesiredAmount.text = CommonUtils.formatCurrency(item.desiredLoan.toString())

            binding.approvedAmount.text = CommonUtils.formatCurrency(item.approvedLoan.toString())

            // Shows the accepted amount from the first approval detail, or 0.0 when there is none.
            binding.txtUserAcceptedAmount.text = CommonUtils.formatCurrency(getUserAcceptedLoanAmount(item))

            // For example, status "PENDING" with approvedLoan 0.0 and desiredLoan 50000.0 gives
            // 50000.0, while "CLOSED" with no approval details gives 0.0.
            val loanAmount = getLoanAmount(item)
            // The desired-amount fallback is not an approved amount, so it keeps the applied label.
            binding.txtDateLbl.text =
                if (loanAmount > 0 && (item.approvedLoan?.let { it > 0 } == true ||
                        item.status in listOf("DISBURSED", "COMPLETED", "CLOSED"))) context.getString(R.string.approved_column)
                else context.getString(R.string.applied_column)

            setLoanNameIcon(item.loanType.toString())

            // Status text and color
            val statusText = LoanRedirection.getLoanStatus(item.status.toString())
            binding.txtStatus.text = statusText

            // The returned object holds two resource ids, one for a color and one for a drawable,
            // and both are resolved against the row's context.
            val statusColorAndBackground = LoanManager.getStatusColorAndBackground(item.status.toString())
            binding.txtStatus.setTextColor(ContextCompat.getColor(context, statusColorAndBackground.color))
            binding.txtStatus.background = ContextCompat.getDrawable(context, statusColorAndBackground.background)

            // Cancel is offered only for loans that are not finished and not already cancelled,
            // and a null isCancelled counts as not cancelled; GONE is set explicitly so a recycled
            // row can't keep an earlier item's button.
            binding.txtCancel.visibility = if (item.status != "DISBURSED" && item.status != "COMPLETED" && item.status != "CLOSED" && item.isCancelled != true) View.VISIBLE else View.GONE

            // Only an explicit true shows the reason, and the else branch hides the view again on
            // recycled rows.
            if(item.isCancelled == true) {
                binding.txtCancelReason.text = item.reasonToCancel
                binding.llCancelReasonView.visibility = View.VISIBLE
            } else
                binding.llCancelReasonView.visibility = View.GONE

            // Date format
            try {
                binding.txtDate.text = DateUtils.convertTimeFormat(
                    item.createdAt.toString(),
                    DateUtils.yyyy_mm_dd_T_HH_mm_ss_SSSSSS,
                    "dd/MM/yyyy"
                )
            } catch (e: Exception) {
                e.printStackTrace()
                binding.txtDate.text = ""
            }

            binding.llItem.setOnClickListener {
                // isCancelled is passed on as it is, so the receiver may get null.
                onItemClick(item.id.toString(), item.status.toString(), item.isCancelled)
            }

            binding.txtCancel.setOnClickListener {
                // A missing id is sent as -1, and adapterPosition is read at tap time, so it
                // matches the row's current place in the list.
                onCancelClicked(item.id ?: -1, adapterPosition)
            }
        }

        /**
         * An empty approvalDetails list, or a null userAcceptedAmount on its first entry, both
         * give 0.0.
         */
        private fun getUserAcceptedLoanAmount(item: LoanApplication): Double {
            return if(item.approvalDetails.isNotEmpty()) item.approvalDetails.firstOrNull()?.userAcceptedAmount ?: 0.00
            else 0.0
        }

        // Finished loans show the amount the user accepted; others the approved or desired amount
        private fun getLoanAmount(item: LoanApplication): Double {
            return when (item.status) {
                "DISBURSED", "COMPLETED", "CLOSED" ->
                    item.approvalDetails.firstOrNull()?.userAcceptedAmount ?: 0.0
                else ->
                    item.approvedLoan?.takeIf { it > 0 } ?: item.desiredLoan ?: 0.0
            }
        }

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
        }
    }
}
