/*
 * Shows a repayment schedule as collapsible rows, one per Schedule item. submitList diffs the new
 * data against the held list and then refills that list in place. Each row's expanded state is
 * stored on its Schedule object. Tapping a row flips that flag and rebinds only that position,
 * which opens or closes its detail section.
 */
package com.synolin.app.view.approval.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.synolin.app.R
import com.synolin.app.model.loanDetail.Schedule
import com.synolin.app.utils.CommonUtils

/**
 * The list passed in is held by reference, so submitList clears and refills the caller's own list
 * object.
 */
class RePaymentAdapter(private var items: MutableList<Schedule>) :
    RecyclerView.Adapter<RePaymentAdapter.AboutViewHolder>() {
    private var recyclerView: RecyclerView? = null
    private var monthlyEmi: String = "0"

    /**
     * The diff must be calculated before items is cleared, because the callback reads the old
     * entries from items; clearing first would compare against an empty list. Both checks use
     * equals, so a changed entry is reported as a removal plus an insertion rather than an
     * in-place change.
     */
    fun submitList(data: List<Schedule>) {
        val diffCallback = object : DiffUtil.Callback() {
            override fun getOldListSize(): Int = items.size
            override fun getNewListSize(): Int = data.size
            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
                items[oldItemPosition] == data[newItemPosition]

            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
                items[oldItemPosition] == data[newItemPosition]
        }
        val diffResult = DiffUtil.calculateDiff(diffCallback)
        items.clear()
        items.addAll(data)
        diffResult.dispatchUpdatesTo(this)
    }

    fun updateMonthlyEmi(emi: String) {
        monthlyEmi = emi
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AboutViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.row_repayment, parent, false)
        return AboutViewHolder(view, parent.context)
    }

    override fun onBindViewHolder(holder: AboutViewHolder, position: Int) {
        try {
            // Any exception is printed and swallowed, so binding stops at the failing step and the
            // row keeps whatever its recycled views already showed.
            holder.bind(items[position], holder.adapterPosition)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    override fun getItemCount(): Int = items.size

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
    }

    inner class AboutViewHolder(itemView: View, private val context: Context) :
        RecyclerView.ViewHolder(itemView) {
        private val llParent: LinearLayoutCompat = itemView.findViewById(R.id.ll_parent)
        private val llDetailView: LinearLayoutCompat = itemView.findViewById(R.id.llDetailView)
        private val image: AppCompatImageView = itemView.findViewById(R.id.imgArrow)
        private val txtDueDate: AppCompatTextView = itemView.findViewById(R.id.txtDueDate)
        private val txtMonthlyEMI: AppCompatTextView = itemView.findViewById(R.id.txtMonthlyEMI)
        private val txtRemainingAmount: AppCompatTextView =
            itemView.findViewById(R.id.txtRemainingAmount)
        private val txtPrincipalPaid: AppCompatTextView =
            itemView.findViewById(R.id.txtPrincipalPaid)
        private val txtInterestPaid: AppCompatTextView =
            itemView.findViewById(R.id.txtInterestPaid)

        fun bind(item: Schedule, adapterPosition: Int) {
            llDetailView.visibility = if (item.isExpanded) View.VISIBLE else View.GONE
            // A rotation of -180 degrees turns the arrow over to mark an open row; 0 restores it.
            image.rotation = if (item.isExpanded) -180.0f else 0f
            txtDueDate.text = context.resources.getString(R.string.due_on_date, item.label)
            txtMonthlyEMI.text = CommonUtils.formatCurrency("${item.showEmi}")
            txtRemainingAmount.text = CommonUtils.formatCurrency("${item.showBalance}")
            txtPrincipalPaid.text = CommonUtils.formatCurrency("${item.showPrincipalPaid}")
            txtInterestPaid.text = CommonUtils.formatCurrency("${item.showInterestPaid}")
            // The flag is changed on the Schedule itself, so the state survives scrolling and
            // recycling. The position is read at click time because the row may have moved since
            // binding. NO_POSITION means the row is being removed or awaiting layout, and then
            // nothing is refreshed.
            llParent.setOnClickListener {
                item.isExpanded = !item.isExpanded
                val position = this@AboutViewHolder.adapterPosition
                if (position != RecyclerView.NO_POSITION) notifyItemChanged(position)
            }
        }
    }

}
