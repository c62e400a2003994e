/*
 * Exposes a loading flag and a read-only alert message as LiveData for a loan history screen,
 * keeping the context and repository it was given.
 */
package com.synolin.app.viewModel.dashboard

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.synolin.app.network.MainRepository

class LoanHistoryViewModel (
    private val context: Context,
    private val repository: MainRepository

) : ViewModel() {



    var loading = MutableLiveData(false)
    private val _alert = MutableLiveData<String>()
    val alert: LiveData<String> = _alert

    fun getHomeList() {
    }
}
