/*
 * Shows a loan's EMI schedule as expandable rows in a RecyclerView, each with a status pill, an
 * invoice-type tag and a pay button. submitList stores the new loan status and subscription flag
 * at once, diffs a snapshot of the old rows against the new list on a background coroutine, then
 * applies only the newest result on the main thread. The inner view holder reads the adapter's
 * items, loanStatus and isSubscriptionActive while binding, so these must be current before rows
 * are rebound. A pay tap is first checked by canPay against every earlier row; it then calls
 * onPayNowClicked or sends an alert string to onAlertMessage.
 */
package com.synolin.app.view.loanDetail.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.synolin.app.R
import com.synolin.app.databinding.RowScheduleBinding
import com.synolin.app.model.getSchedule.ScheduleData
import com.synolin.app.utils.CommonUtils
import com.synolin.app.utils.Enums
import com.synolin.app.utils.InvoiceStyle
import com.synolin.app.utils.LoanManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ScheduleAdapter(
    private var isSubscriptionActive: Boolean,
    private var loanStatus: String,
    var items: MutableList<ScheduleData>,
    private val onPayNowClicked: (ScheduleData, Boolean) -> Unit,
    private val onAlertMessage: (String) -> Unit
) : RecyclerView.Adapter<ScheduleAdapter.AboutViewHolder>() {

    private var recyclerView: RecyclerView? = null
    /**
     * Each submitList increments this and captures the value; if generations 1 and 2 are submitted
     * quickly and diff 1 finishes last, its captured 1 no longer matches 2 and it is dropped.
     */
    private var listGeneration = 0

    fun submitList(
        loan_Status: String, isActive : Boolean, data: List<ScheduleData>
    ) {
        // Computed before the fields are overwritten; it forces areContentsTheSame to false for
        // every matched row, because the pill and pay button depend on these values and not only
        // on the item.
        val statusChanged = loanStatus != loan_Status || isSubscriptionActive != isActive
        this.loanStatus = loan_Status
        this.isSubscriptionActive = isActive
        // A snapshot is needed because items is cleared and refilled later on the main thread
        // while the diff still indexes the old rows.
        val oldItems = items.toList()
        val generation = ++listGeneration
        // The diff runs off the main thread against a copy of the current items, while the status and
        // subscription flag above are set right away; when either changes, every matched row is rebound.
        CoroutineScope(Dispatchers.Default).launch {
            val diff = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
                override fun getOldListSize() = oldItems.size
                override fun getNewListSize() = data.size

                // Rows are matched by label, so two rows sharing a label are treated as the same
                // item.
                override fun areItemsTheSame(oldPos: Int, newPos: Int): Boolean =
                    oldItems[oldPos].label == data[newPos].label

                override fun areContentsTheSame(oldPos: Int, newPos: Int): Boolean =
                    !statusChanged && oldItems[oldPos] == data[newPos]
            })
            withContext(Dispatchers.Main) {
                // Only the most recently submitted list is applied.
                if (generation != listGeneration) return@withContext
                // The list is replaced before dispatching so that the binds triggered by
                // dispatchUpdatesTo read the new rows.
                items.clear()
                items.addAll(data)
                diff.dispatchUpdatesTo(this@ScheduleAdapter)
                // The old and the new last rows are rebound so that only the last one hides its divider.
                val oldLast = if (oldItems.isEmpty()) RecyclerView.NO_POSITION else diff.convertOldPositionToNew(oldItems.size - 1)
                if (oldLast != RecyclerView.NO_POSITION) notifyItemChanged(oldLast)
                if (items.isNotEmpty()) notifyItemChanged(items.size - 1)
            }
        }
    }

    /**
     * A row can be paid only when no earlier EMI is due, marked for payment, or still unpaid.
     */
    private fun canPay(position: Int): Boolean {
        // For position 0 the loop is empty and payment is allowed; for position 2, an earlier row
        // with status "issued" and no paidAt blocks it.
        for (i in 0 until position) {
            val previous = items[i]
            if (previous.isDue || previous.payNow || previous.prePayNow) return false
            // A null or empty paidAt counts as unpaid.
            val isPreviousPaid = !previous.paidAt.isNullOrEmpty()
            if (!isPreviousPaid && (previous.status == "pending" || previous.status == "issued")) return false
        }
        return true
    }

    inner class AboutViewHolder(private val binding: RowScheduleBinding, private val context: Context) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: ScheduleData, adapterPosition: Int) {
            setPayButton(item)
            statusView(item)
            setInvoiceView(item)

            val actualPos = adapterPosition

            // The divider depends on the row's position, so it is only correct because submitList
            // rebinds the old and new last rows.
            if (actualPos == (items.size - 1)) {
                binding.bottomDivider.visibility = View.GONE
            } else {
                binding.bottomDivider.visibility = View.VISIBLE
            }
            binding.llDetailView.visibility =
                if (item.isExpanded) View.VISIBLE else View.GONE
            binding.imgArrow.rotation = if (item.isExpanded) -180f else 0f
            binding.txtDueDate.text =
                context.resources.getString(R.string.due_on_date, item.label)
            binding.txtMonthlyEMI.text = CommonUtils.formatCurrency("${item.showEmi}")
            binding.txtRemainingAmount.text = CommonUtils.formatCurrency("${item.showBalance}")
            binding.txtPrincipalPaid.text = CommonUtils.formatCurrency("${item.showPrincipalPaid}")
            binding.txtInterestPaid.text = CommonUtils.formatCurrency("${item.showInterestPaid}")

            // Expansion is stored on the ScheduleData object itself, so it survives rebinding; the
            // position is read at click time because the bound one can be stale after a diff.
            binding.llParent.setOnClickListener {
                val pos = this@AboutViewHolder.adapterPosition
                if (pos == RecyclerView.NO_POSITION) return@setOnClickListener
                item.isExpanded = !item.isExpanded
                notifyItemChanged(pos)
            }

            // The button's visibility comes from setPayButton, but the earlier-row check only
            // happens here, after the tap.
            binding.txtPayNow.setOnClickListener {
                val pos = this@AboutViewHolder.adapterPosition
                if (pos == RecyclerView.NO_POSITION) return@setOnClickListener
                if (canPay(pos)) {
                    val isDue: Boolean = LoanManager.isDuePayment(item)
                    onPayNowClicked(item, isDue)
                } else {
                    val alert = context.resources.getString(R.string.emi_pay_now_alert)
                    onAlertMessage(alert)
                }
            }
        }

        private fun statusView(data: ScheduleData?) {
            // Any exception is printed and the recycled status view keeps whatever the previous
            // binding left in it.
            try {
                val status: String? = data?.status
                // A completed loan shows its pending rows with the "foreclose_paid" pill and no
                // paid date.
                if (loanStatus == "COMPLETED" && status == "pending") {
                    val statusPill: LoanManager.EMIStatus = LoanManager.getEMIStatus("foreclose_paid", null)
                    binding.txtStatus.text = statusPill.status
                    binding.txtStatus.setTextColor(ContextCompat.getColor(context, statusPill.color))
                    binding.txtStatus.background =
                        ContextCompat.getDrawable(context, statusPill.background)
                } else {
                    // A null status turns into the text "null" through the template; the pill is
                    // still hidden below because the status is null.
                    val statusPill: LoanManager.EMIStatus = LoanManager.getEMIStatus("$status", data?.paidAt)
                    binding.txtStatus.text = statusPill.status
                    binding.txtStatus.setTextColor(ContextCompat.getColor(context, statusPill.color))
                    binding.txtStatus.background =
                        ContextCompat.getDrawable(context, statusPill.background)
                }
                binding.txtStatus.visibility = if (status.isNullOrEmpty()) View.GONE else View.VISIBLE
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }

        private fun setInvoiceView(data: ScheduleData?){
            try {
                val invoiceType: String? = data?.invoiceType
                applyInvoiceStyle(binding.txtInvoiceType, invoiceType)
                binding.txtInvoiceType.visibility =
                    if (invoiceType.isNullOrEmpty()) View.GONE else View.VISIBLE
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        private fun applyInvoiceStyle(view: TextView, invoiceType: String?) {
            // A new GradientDrawable is built on each bind: a 20f corner radius, a 2-pixel stroke
            // in the style's border colour and a transparent fill.
            val styleData: InvoiceStyle = Enums.InvoiceTypeStyle.fromKey(invoiceType).style
            view.text = styleData.label
            view.setTextColor(styleData.textColor)
            val border = GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                cornerRadius = 20f
                setStroke(2, styleData.borderColor)
                setColor(Color.TRANSPARENT)
            }
            view.background = border
        }

        private fun setPayButton(data: ScheduleData?){
            try {
                val dueDataStatus: String? = data?.status
                // The order matters: an inactive subscription hides the button whatever the row
                // says; otherwise a prepayment-eligible row shows it, and other rows show it only
                // when issued and unpaid, so a "pending" row without prepayment stays hidden.
                if (!isSubscriptionActive ){
                    binding.txtPayNow.visibility = View.GONE
                } else if (data?.availableForPrePayment == true){
                    binding.txtPayNow.visibility = View.VISIBLE
                } else if (dueDataStatus == "issued" && data?.paidAt.isNullOrEmpty()){
                    binding.txtPayNow.visibility = View.VISIBLE
                } else {
                    binding.txtPayNow.visibility = View.GONE
                }
            } catch (e: Exception){
                e.printStackTrace()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AboutViewHolder {
        return AboutViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context), R.layout.row_schedule, parent, false
            ), parent.context
        )
    }

    override fun onBindViewHolder(holder: AboutViewHolder, position: Int) {
        try {
            // The position is passed so bind can compare it with the last index for the divider.
            holder.bind(items[position], position)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
    }
}
