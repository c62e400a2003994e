package com.synolin.app.viewModel.dashboard

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class SharedViewModel : ViewModel(){
    private val _checkCIBILRequest = MutableLiveData<Boolean>()
    val checkCIBILRequest: LiveData<Boolean> = _checkCIBILRequest

    /**
     * This uses setValue, not postValue, so it must be called on the main thread.
     */
    fun requestCheckCIBIL() {
        _checkCIBILRequest.value = true
    }

    /** Clears a handled request, so a new observer (a recreated view) does not see it again. */
    fun clearCheckCIBIL() {
        _checkCIBILRequest.value = null
    }
}
