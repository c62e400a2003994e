/*
 * Publishes whether the device has a network as a LiveData Boolean. The starting value is true
 * when ConnectivityManager reports any active network. While the LiveData has active observers, a
 * network callback posts true when a network becomes available and false when one is lost. The
 * value reflects the most recent callback for any network, not a count of networks.
 */
package com.synolin.app.connectivity

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkRequest
import androidx.lifecycle.LiveData

class ConnectivityLiveData(context: Context) : LiveData<Boolean>() {
    private val connectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            postValue(true)
        }

        override fun onLost(network: Network) {
            postValue(false)
        }
    }

    init {
        // The callback is registered in onActive only, so onInactive's single unregister matches.
        postValue(isInternetAvailable())
    }

    /**
     * Only checks that an active network exists; its capabilities are not inspected.
     */
    private fun isInternetAvailable(): Boolean {
        val activeNetwork = connectivityManager.activeNetwork
        return activeNetwork != null
    }

    override fun onActive() {
        super.onActive()
        val networkRequest = NetworkRequest.Builder().build()
        // Uses the builder's default request, and networkCallback receives events only between
        // onActive and onInactive.
        connectivityManager.registerNetworkCallback(networkRequest, networkCallback)
    }

    override fun onInactive() {
        super.onInactive()
        connectivityManager.unregisterNetworkCallback(networkCallback)
    }
}
