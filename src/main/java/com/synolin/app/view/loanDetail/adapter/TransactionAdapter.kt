/*
 * Shows a fixed list of loan transactions in a RecyclerView, one row each. onCreateViewHolder
 * inflates the row layout through data binding and gives each holder the parent's context.
 * onBindViewHolder passes the item at that position to the holder's bind, which fills the cheque
 * number, invoice-type badge, status badge, amount, date and divider. Each field is filled inside
 * its own try/catch, so a failure in one leaves the others set. The holder is an inner class
 * because it reads the adapter's items list to find the last row.
 */
package com.synolin.app.view.loanDetail.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.synolin.app.R
import com.synolin.app.databinding.RowTransactionBinding
import com.synolin.app.model.loanTransaction.Transactions
import com.synolin.app.utils.CommonUtils
import com.synolin.app.utils.DateUtils
import com.synolin.app.utils.Enums
import com.synolin.app.utils.LoanManager
import java.math.BigInteger
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class TransactionAdapter(private var items: List<Transactions>) : RecyclerView.Adapter<TransactionAdapter.ItemViewHolder>() {

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        try {
            // If bind throws, the trace is printed and the recycled row keeps whatever it showed
            // before.
            holder.bind(items[position])
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val binding: RowTransactionBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.row_transaction, parent, false
        )
        // The holder needs this context to turn the status colour and background resource ids into
        // real values.
        return ItemViewHolder(binding, parent.context)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    inner class ItemViewHolder(private val binding: RowTransactionBinding, private val context: Context) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: Transactions) {

            // If invoiceData or its id is null, the text view is left empty.
            binding.txtChequeNo.text = item.invoiceData?.id

            setInvoiceView(item.invoiceType)
            statusView(item.status)

            try {
                // A null amount reaches formatCurrency as the text "null"; if formatting throws,
                // the amount view keeps its previous text.
                binding.txtAmount.text = CommonUtils.formatCurrency(item.amount.toString())
            } catch (e: Exception) {
                e.printStackTrace()
            }

            try {
                // Parses createdAt with the microsecond ISO pattern and reformats it for display;
                // any failure shows the fallback text instead.
                val formattedDate = DateUtils.formatDateString(
                    item.createdAt.toString(),
                    DateUtils.yyyy_mm_dd_T_HH_mm_ss_SSSSSS,
                    DateUtils.DD_MMM_YYYY_COMMA
                )
                binding.txtDate.text = formattedDate
            } catch (e: Exception) {
                e.printStackTrace()
                binding.txtDate.text = "Date not available"
            }

            // The divider is hidden only under the last row, e.g. with 5 items only position 4
            // hides it.
            if (adapterPosition == items.size - 1) {
                binding.divider.visibility = View.GONE
            } else {
                binding.divider.visibility = View.VISIBLE
            }

        }

        private fun statusView(status: String?) {
            try {
                // A null status is passed as the text "null"; the result supplies the label, a
                // colour resource and a background resource.
                val emiStatus = LoanManager.getEMIStatus(status.toString(), "")
                binding.txtStatus.text = emiStatus.status
                binding.txtStatus.setTextColor(ContextCompat.getColor(context, emiStatus.color))
                binding.txtStatus.setBackgroundDrawable(ContextCompat.getDrawable(context, emiStatus.background))
                // Visibility is decided from the raw status, so the badge is hidden for null or
                // empty values even though its text was set above.
                binding.txtStatus.visibility = if (status.isNullOrEmpty()) View.GONE else View.VISIBLE
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        private fun setInvoiceView(invoiceType: String?) {
            try {
                binding.txtInvoiceType.applyInvoiceStyle(invoiceType)
                binding.txtInvoiceType.visibility = if (invoiceType.isNullOrEmpty()) View.GONE else View.VISIBLE
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        @SuppressLint("UseCompatLoadingForDrawables")
        private fun TextView.applyInvoiceStyle(invoiceType: String?) {
            // The style comes from the raw key, null included; corner radius and stroke width are
            // in pixels.
            val style = Enums.InvoiceTypeStyle.fromKey(invoiceType).style
            text = style.label
            setTextColor(style.textColor)
            background = GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                cornerRadius = 20f
                setStroke(2, style.borderColor)
                setColor(Color.TRANSPARENT)
            }
        }
    }

    /**
     * Treats paidAt as epoch seconds and scales to milliseconds, e.g. 86400 becomes 86,400,000 ms;
     * it formats as day, short month, comma, year in the device locale, with fallback text for
     * null or failures.
     */
    @SuppressLint("SimpleDateFormat")
    private fun getFormatedDate(paidAt: BigInteger?): String {
        Log.e("Transaction", "paidAt: $paidAt")
        if (paidAt == null) return "Date not available"
        return try {
            val dateFormat = SimpleDateFormat("dd MMM, yyyy", Locale.getDefault())
            dateFormat.format(Date(paidAt.toLong() * 1000))
        } catch (e: NumberFormatException) {
            "Invalid date format" // Handle number format issues
        } catch (e: ArithmeticException) {
            "Date conversion error" // Handle arithmetic exceptions
        } catch (e: Exception) {
            "Date not available" // Handle any other errors
        }
    }
}
