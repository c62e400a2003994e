/*
 * Shows loan instalments in a RecyclerView, one row per ScheduleData, with a due label, formatted
 * amounts, an expandable detail area, status and invoice badges, and a pay button. submitList
 * diffs the current rows against new ones on a background coroutine, then refills the shared items
 * list and dispatches the changes on the main thread. The view holder reads the adapter's
 * loanStatus and items on every bind, so those must be updated before rows are rebound. A pay tap
 * reaches onPayNowClicked only when no earlier row still needs payment; otherwise onAlertMessage
 * gets a resource string.
 */
package com.synolin.app.view.loanDetail.adapter

import android.annotation.SuppressLint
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
import com.synolin.app.databinding.RowDailyScheduleBinding
import com.synolin.app.model.getSchedule.ScheduleData
import com.synolin.app.utils.CommonUtils
import com.synolin.app.utils.Enums
import com.synolin.app.utils.LoanManager

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * items is refilled in place by submitList rather than reassigned, so the view holder and canPay
 * always read the same list object that getItemCount reports on.
 */
class DailyScheduleAdapter(
    private var isSubscriptionActive: Boolean,
    private var loanStatus: String,
    var items: MutableList<ScheduleData>,
    private val onPayNowClicked: (ScheduleData)-> Unit,
    private  val onAlertMessage: (String)-> Unit
) : RecyclerView.Adapter<DailyScheduleAdapter.AboutViewHolder>() {

    private var recyclerView:RecyclerView? = null

    /**
     * Counts submissions so a late diff can be dropped: if calls 1 and 2 are in flight and call 1
     * finishes last, its captured generation 1 no longer equals 2 and nothing is applied.
     */
    private var listGeneration = 0

    @SuppressLint("NotifyDataSetChanged")
    fun submitList(loan_Status: String,isActive: Boolean,data: List<ScheduleData>){
        // Status and flag are set at once, before the background diff, so rows rebound by
        // dispatchUpdatesTo read the new values; when either changes, every matched row is rebound.
        val statusChanged = loanStatus != loan_Status || isSubscriptionActive != isActive
        this.loanStatus = loan_Status
        this.isSubscriptionActive = isActive
        // Diff is computed off the main thread, then applied on the main thread
        val oldItems = items.toList()
        val generation = ++listGeneration
        CoroutineScope(Dispatchers.Default).launch {
            val diffCallback = object : DiffUtil.Callback() {
                override fun getOldListSize(): Int = oldItems.size
                override fun getNewListSize(): Int = data.size

                override fun areItemsTheSame(oldItemPosition: Int,newItemPosition: Int): Boolean {
                    // Rows are matched by label alone, so two rows sharing a label are treated as
                    // the same item.
                    return oldItems[oldItemPosition].label == data[newItemPosition].label
                }
                override fun areContentsTheSame(oldItemPosition: Int,newItemPosition: Int): Boolean {
                    // A status or flag change makes every matched pair report changed contents,
                    // forcing a rebind; otherwise ScheduleData equality decides.
                    return !statusChanged && oldItems[oldItemPosition] == data[newItemPosition]
                }
            }
            val diffResult = DiffUtil.calculateDiff(diffCallback)
            withContext(Dispatchers.Main){
                // Only the most recently submitted list is applied.
                if (generation != listGeneration) return@withContext
                // items must hold the new rows before dispatchUpdatesTo, because the notifications
                // make the RecyclerView call getItemCount and bind from items.
                items.clear()
                items.addAll(data)
                diffResult.dispatchUpdatesTo(this@DailyScheduleAdapter)
                // The old and the new last rows are rebound so that only the last one hides its divider.
                val oldLast = if (oldItems.isEmpty()) RecyclerView.NO_POSITION else diffResult.convertOldPositionToNew(oldItems.size - 1)
                if (oldLast != RecyclerView.NO_POSITION) notifyItemChanged(oldLast)
                if (items.isNotEmpty()) notifyItemChanged(items.size - 1)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AboutViewHolder {
        val binding: RowDailyScheduleBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context), R.layout.row_daily_schedule, parent, false
        )
        return AboutViewHolder(binding,parent.context)
    }

    override fun onBindViewHolder(holder: AboutViewHolder, position: Int) {
        try {
            // Any exception during binding is printed and the row keeps whatever it showed from
            // its previous bind.
            holder.bind(items[position],position)
        }catch (ex: Exception){
            ex.printStackTrace()
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
    }

    inner class AboutViewHolder(
        private val binding: RowDailyScheduleBinding,
        private val context: Context
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item :ScheduleData,adapterPosition: Int) = with(binding) {

            // A completed loan shows only the closed-state text; otherwise the pay button, status
            // badge and invoice badge are each set from the row's flags.
            if (loanStatus != "COMPLETED" ){
                setPayButton(item)
                statusView(item)
                setInvoiceView(item)
            }
            else{
                setupForCloseStatus(item)
            }

            // Compared against the position passed in at bind time, which is why submitList
            // rebinds the old and new last rows.
            if (adapterPosition == items.size - 1) {
                binding.bottomDivider.visibility = View.GONE
            } else {
                binding.bottomDivider.visibility = View.VISIBLE
            }

            // The expanded state lives on the ScheduleData object itself, so it survives rebinds
            // of that row.
            llDetailView.visibility =
                if (item.isExpanded) View.VISIBLE else View.GONE
            imgArrow.rotation =
                if (item.isExpanded) -180f else 0f

            txtDueDate.text = item.label
            txtMonthlyEMI.text = CommonUtils.formatCurrency(item.showEmi.toString())
            txtRemainingAmount.text = CommonUtils.formatCurrency(item.showBalance.toString())
            txtPrincipalPaid.text = CommonUtils.formatCurrency(item.showPrincipalPaid.toString())
            txtInterestPaid.text = CommonUtils.formatCurrency(item.showInterestPaid.toString())

            llParent.setOnClickListener {
                // The position is read at click time, not taken from bind, since rows may have
                // moved since this holder was bound.
                val pos = this@AboutViewHolder.adapterPosition
                if (pos == RecyclerView.NO_POSITION) return@setOnClickListener
                item.isExpanded = !item.isExpanded
                notifyItemChanged(pos)
            }

            txtPayNow.setOnClickListener {
               // Earlier unpaid instalments must be settled first
               val pos = this@AboutViewHolder.adapterPosition
               if (pos == RecyclerView.NO_POSITION) return@setOnClickListener
               // Example: if row 1 is due, tapping row 3 shows the alert, while tapping row 1
               // checks only row 0 and may pay.
               if(canPay(pos)){
                   onPayNowClicked(item)
               }else{
                   val data = context.resources.getString(R.string.emi_pay_now_alert)
                   onAlertMessage(data)
               }

            }
        }

        /**
         * The state is picked in priority order isDue, then payNow, then prePayNow, else PENDING;
         * a row with isDue and payNow both set gets DUE_PAYMENT.
         */
        private fun statusView(item: ScheduleData?) {
            try {
                val statusValue = item?.status
                if (loanStatus != "COMPLETED") {
                    val state = when {
                        item?.isDue == true -> LoanManager.getDailEMIState(statusValue.toString(), Enums.DailyEMIPaymentType.DUE_PAYMENT)
                        item?.payNow == true -> LoanManager.getDailEMIState(statusValue.toString(), Enums.DailyEMIPaymentType.EMI)
                        item?.prePayNow == true -> LoanManager.getDailEMIState(statusValue.toString(), Enums.DailyEMIPaymentType.PRE_PAYMENT)
                        else -> LoanManager.getDailEMIState(statusValue.toString(), Enums.DailyEMIPaymentType.PENDING)
                    }
                    binding.txtStatus.text = state.status
                    binding.txtStatus.setTextColor(ContextCompat.getColor(context, state.color))
                    binding.txtStatus.background = ContextCompat.getDrawable(context, state.background)
                    binding.txtStatus.visibility = View.VISIBLE
                } else {
                    binding.txtStatus.visibility = View.GONE
                }

                // The badge is hidden again for paid rows and for rows with none of the three
                // flags, so a PENDING state's text is set but never shown.
                if (item?.status == Enums.InvoiceTypeStyle.PAID.key ){
                    binding.txtStatus.visibility = View.GONE
                }else if (item != null && !item.isDue && !item.payNow && !item.prePayNow){
                    binding.txtStatus.visibility = View.GONE
                }

            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }

        private fun setupForCloseStatus(item: ScheduleData) {
            // Any status other than the PAID key is shown as FORECLOSURE_PAID; the pay button and
            // both other badges are hidden for every row.
            val isPaid = if (item.status == Enums.InvoiceTypeStyle.PAID.key) Enums.DailyEMIPaymentType.PAID else Enums.DailyEMIPaymentType.FORECLOSURE_PAID
            binding.txtForecloseStatus.visibility = View.VISIBLE
            binding.txtPayNow.visibility = View.GONE
            binding.txtStatus.visibility = View.GONE
            binding.txtInvoiceType.visibility = View.GONE

            try {
                val status = isPaid.value
                binding.txtForecloseStatus.text = status
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        private fun setInvoiceView(item: ScheduleData?) {
            try {
                val statusValue = item?.status
              applyInvoiceStyle(binding.txtInvoiceType, statusValue)
                // The style is applied even for a null or empty status, but the badge is shown
                // only when a status is present.
                binding.txtInvoiceType.visibility = if (!statusValue.isNullOrEmpty()) View.VISIBLE else View.GONE
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }

        private fun applyInvoiceStyle(view: TextView, invoiceType: String?) {
            val style = Enums.InvoiceTypeStyle.fromKey(invoiceType).style
            view.text = style.label
            view.setTextColor(style.textColor)

            // A new outlined drawable is built on each bind: transparent fill, a 2-pixel border in
            // the style's colour, and a 20-pixel corner radius.
            val drawable = GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                cornerRadius = 20f
                setStroke(2, style.borderColor)
                setColor(Color.TRANSPARENT)
            }
            view.background = drawable
        }

        private fun setPayButton(item: ScheduleData?) {
            try {
                if (loanStatus == "COMPLETED"){
                    binding.txtPayNow.visibility = View.GONE
                }else{
                    // The button appears when any one of the three payment flags is set, the same
                    // flags canPay checks on earlier rows.
                    if (item?.payNow == true || item?.prePayNow == true || item?.isDue == true){
                        binding.txtPayNow.visibility = View.VISIBLE
                    }
                    else{
                        binding.txtPayNow.visibility = View.GONE

                    }

                }

            }catch (ex: Exception){
                ex.printStackTrace()
            }
        }
    }

    /**
     * Scans only rows before index and fails at the first one with any payment flag; index 0 has
     * nothing to scan and always returns true.
     */
    private fun canPay(index: Int): Boolean {
        for (i in 0 until index) {
            val item = items[i]
            if (item.isDue || item.payNow || item.prePayNow) {
                return false
            }
        }
        return true
    }
}
