package com.synolin.app.view.dashboard.adapter

import androidx.recyclerview.widget.DiffUtil
import com.synolin.app.model.loanDetail.LoanApplication

/**
 * Rows are the same loan when the ids match, and unchanged when every field is equal.
 */
class LoanActivityDiffCallback : DiffUtil.ItemCallback<LoanApplication>() {

    override fun areItemsTheSame(oldItem: LoanApplication, newItem: LoanApplication): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: LoanApplication, newItem: LoanApplication): Boolean {
        return oldItem == newItem
    }
}
