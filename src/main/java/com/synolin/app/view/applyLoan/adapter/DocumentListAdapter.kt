/*
 * Binds a list of document file paths to RecyclerView rows, each showing the file's name and a
 * delete icon. Tapping the icon passes that row's path to onDelete. The adapter never changes
 * items itself, so any removal or refresh is up to the caller.
 */
package com.synolin.app.view.applyLoan.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.synolin.app.R
import com.synolin.app.databinding.RowDocumentProofBinding
import java.io.File

class DocumentListAdapter(
    private val items: List<String>,
    private val onDelete: (String) -> Unit
) : RecyclerView.Adapter<DocumentListAdapter.ItemViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        // The row is inflated with attachToRoot false because RecyclerView attaches the view
        // itself.
        val binding: RowDocumentProofBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context), R.layout.row_document_proof, parent, false
        )
        return ItemViewHolder(binding, parent.context)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) = holder.bind(items[position])

    override fun getItemCount(): Int = items.size

    /**
     * Being an inner class lets the holder call the adapter's onDelete directly.
     */
    inner class ItemViewHolder(private val binding: RowDocumentProofBinding, private val context: Context) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: String) {
            // If the file checks throw, the trace is printed and the row keeps whatever the holder
            // last displayed.
            try {
                val file = File(item)
                // Rows whose file no longer exists have their name and delete listener cleared here.
                if (file.exists()){
                    binding.txtDocName.text = file.name
                    // Holders are recycled, so both branches overwrite the listener and the text;
                    // otherwise a reused row could keep a previous row's delete action.
                    binding.imgDeleteDoc.setOnClickListener {
                        onDelete(item)
                    }
                } else {
                    binding.txtDocName.text = ""
                    binding.imgDeleteDoc.setOnClickListener(null)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
