/*
 * Splash-screen ViewModel that asks the application singleton to refresh the user session.
 */
package com.synolin.app.viewModel.auth

import android.content.Context

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.synolin.app.LoginData
import com.synolin.app.SynoLinApp
import com.synolin.app.network.MainRepository

import kotlinx.coroutines.launch

class SplashViewModel(private val context: Context, private val repository: MainRepository) : ViewModel() {

    private fun updateUserDetail(res: LoginData) {
        // The coroutine belongs to viewModelScope, so it is cancelled when this ViewModel is
        // cleared.
        viewModelScope.launch {
            SynoLinApp.instance.updateUserSession()
        }
    }

}
