/*
 * Lists documents, one row each, with a readable name and a download action; a tap passes the
 * document's type and file values to onItemClick and leaves downloading to the caller.
 */
package com.synolin.app.view.loanDetail.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.synolin.app.R
import com.synolin.app.databinding.RowDownloadBinding
import com.synolin.app.model.loanDetail.CombineDocument

class DownloadAdapter(
    private var items: List<CombineDocument>,
    private val onItemClick: (titleName: String,downloadURL: String) -> Unit
) : RecyclerView.Adapter<DownloadAdapter.ItemViewHolder>() {

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val item = items[position]
        holder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val binding: RowDownloadBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context), R.layout.row_download, parent, false
        )
        return  ItemViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    inner class ItemViewHolder(private val binding: RowDownloadBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: CombineDocument) {


            try {
                // Underscores in the type become spaces; a null type leaves the label empty.
                binding.txtDocumentName.text = item.documentType?.replace("_"," ")

                // The list is never reassigned in this class, so the divider test against
                // items.size stays correct after the first bind.
                if (adapterPosition == items.size - 1) {
                    binding.divider.visibility = View.GONE
                } else {
                    binding.divider.visibility = View.VISIBLE
                }

                binding.txtDownload.setOnClickListener {
                    // Both values go through toString, so a null type or file reaches the callback
                    // as the text "null".
                    onItemClick(item.documentType.toString(),item.documentFile.toString())
                }

            }catch (ex: Exception){
                ex.printStackTrace()
            }
        }
    }
}
