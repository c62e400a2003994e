/*
 * Shows a fixed list of loan applications, each row with its loan number, creation date, colored
 * status and an amount. The list is given once in the constructor, and getItemCount reads its
 * size, so nothing here diffs or updates it. onCreateViewHolder inflates row_slider_loans, and
 * onBindViewHolder passes the item and the row's context to SliderViewHolder.bind. Every row calls
 * the same onItemClick, which takes no arguments.
 */
package com.synolin.app.view.dashboard.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.synolin.app.R
import com.synolin.app.model.loanDetail.LoanApplication
import com.synolin.app.utils.CommonUtils
import com.synolin.app.utils.DateUtils
import com.synolin.app.view.dashboard.LoanRedirection

class SliderAdapter(
    private val items: List<LoanApplication>,
    private val onItemClick: () -> Unit,
) :
    RecyclerView.Adapter<SliderAdapter.SliderViewHolder>() {

    inner class SliderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * These lookups run once per holder, and later binds reuse the stored views.
         */
        private val txtLoanNumber: AppCompatTextView = itemView.findViewById(R.id.txtLoanNumber)
        private val loadDate: AppCompatTextView = itemView.findViewById(R.id.loadDate)
        private val txtAmount: AppCompatTextView = itemView.findViewById(R.id.txtAmount)
        private val txtStatus: AppCompatTextView = itemView.findViewById(R.id.txtStatus)

        fun bind(item: LoanApplication, context: Context) {
            txtLoanNumber.text = item.loanUid.toString()

            // A createdAt that doesn't parse is logged, and binding goes on with the status and
            // amount.
            try {
                loadDate.text = DateUtils.convertTimeFormat(
                    item.createdAt.toString(),
                    DateUtils.yyyy_mm_dd_T_HH_mm_ss_SSSSSS,
                    "dd/MM/yyyy"
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }

            txtStatus.text = LoanRedirection.getLoanStatus(item.status.toString())
            txtStatus.setTextColor(
                LoanRedirection.getStatusColor(
                    item.status.toString(),
                    context
                )
            )

            try {
                // The status is ignored here: a positive approvedLoan wins, otherwise desiredLoan,
                // otherwise 0.0, so approvedLoan null with desiredLoan 25000.0 shows 25000.0.
                val amount = if ((item.approvedLoan ?: 0.0) > 0) {
                    item.approvedLoan ?: 0.00
                } else {
                    item.desiredLoan ?: 0.00
                }
                txtAmount.text = CommonUtils.formatCurrency(amount.toString())
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // The listener gets no data, so the receiver can't tell which loan was tapped.
            itemView.setOnClickListener {
                onItemClick()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SliderViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.row_slider_loans, parent, false)
        return SliderViewHolder(view)
    }

    override fun onBindViewHolder(holder: SliderViewHolder, position: Int) {
        holder.bind(items[position], holder.itemView.context)
    }

    override fun getItemCount(): Int = items.size
}
