/*
 * Holds the list of transactions nested under a loan transaction response's data key.
 */
package com.synolin.app.model.loanTransaction

import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("transactions") var transactions : ArrayList<Transactions> = arrayListOf()
)
