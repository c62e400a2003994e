/*
 * Serves as the process-wide application object, reachable through a static accessor, and keeps a
 * cached login flag and user id backed by UserDataStore. On start it sets up Firebase and the
 * WebView data directory, reads the stored login state once, and builds the Retrofit services. A
 * background collector then rebuilds those services whenever the stored login state changes.
 * Logging out clears the tokens and stored data and then opens LoginActivity.
 */
package com.synolin.app

import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.webkit.WebView
import com.google.firebase.FirebaseApp
import com.synolin.app.connectivity.ConnectivityLiveData
import com.synolin.app.network.ApiClient
import com.synolin.app.network.LogoutHandler
import com.synolin.app.network.RetrofitService
import com.synolin.app.storePrefs.TokenManager
import com.synolin.app.storePrefs.UserDataStore
import com.synolin.app.view.auth.LoginActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.first

class SynoLinApp : Application(), LogoutHandler {

    companion object {
        private var _instance: SynoLinApp? = null

        /**
         * Throws if it is read before onCreate has assigned _instance.
         */
        val instance: SynoLinApp
            get() = _instance ?: throw IllegalStateException("Application not initialized.")


        /**
         * Reads the cached flag rather than the flow; initializeLoginState and updateLoginStatus
         * keep it filled.
         */
        val isLoggedIn: Boolean
            get() = UserDataStore.getCachedLoginState(_instance?.applicationContext)

        private fun setLoggedIn(loggedIn: Boolean) {
            UserDataStore.setCachedLoginState(_instance?.applicationContext, loggedIn)
        }

        /**
         * Returns -1 when no user id is cached.
         */
        val userId: Int
            get() = UserDataStore.getCachedUserId(_instance?.applicationContext) ?: -1

        private fun setUserId(userId: Int) {
            UserDataStore.setCachedUserId(_instance?.applicationContext, userId)
        }


    }


    //variables
     var isShowHomeAlertPopup:Boolean = false
    private val apiClient = ApiClient()
    var gustClient: RetrofitService = apiClient.getGustClient()
        private set
    /**
     * Built with both flags false when the object is constructed; updateClients replaces it during
     * onCreate.
     */
    var authClient: RetrofitService = apiClient.getAuthClient(false, false)
        private set
    val connectivityLiveData by lazy { ConnectivityLiveData(this) }
    var homeAlertPopupMsg: String =""
    override fun onCreate() {
        super.onCreate()
        initFirebaseAnalytics()
        // Must be assigned before initializeLoginState, because the cache setters take their
        // context from _instance.
        _instance = this
        initializeWebViewCompat()
        initializeLoginState()

    }

    private fun initFirebaseAnalytics() {
        // Initialises only when no FirebaseApp exists yet, so an app that already exists is left
        // untouched.
        if (FirebaseApp.getApps(this as Context).isEmpty()) {
            FirebaseApp.initializeApp(this@SynoLinApp as Context)
            Log.e("SynoLinApp", "FirebaseApp initialized........... :(")
        }
    }

    private fun initializeWebViewCompat() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            try {
                // On Android P and later this gives the process its own WebView data directory;
                // the call throws once WebView is already in use, and that exception is ignored.
                WebView.setDataDirectorySuffix("webview_${this.packageName}")
            } catch (_: Exception) {
            }
        }
    }

    private fun initializeLoginState() {
        // Blocks the calling thread until both flows emit their first value, so the cache is
        // filled before the clients are built.
        runBlocking {
            setLoggedIn(UserDataStore.isLoggedInFlow(this@SynoLinApp).first())
            setUserId(UserDataStore.userIdFlow(this@SynoLinApp).first() ?: -1)
        }
        updateClients()
        updateUserSession()
    }



    private fun updateClients() {
        gustClient = apiClient.getGustClient()
        // The second argument follows the cached login flag, so this must run after that flag is
        // set.
        authClient = apiClient.getAuthClient(true, isLoggedIn)
    }

    internal fun updateLoginStatus(loggedIn: Boolean) {
        setLoggedIn(loggedIn)
        updateClients()
    }

    fun updateUserSession() {
        CoroutineScope(Dispatchers.IO).launch {
            // The scope is not tied to any lifecycle. Each emitted login state updates the cache
            // and rebuilds both clients, and the stored user model is read again only while the
            // user is logged in.
            UserDataStore.isLoggedInFlow(this@SynoLinApp).collect { isLoggedIn ->
                updateLoginStatus(isLoggedIn)
                if(isLoggedIn){
                    val userModel = UserDataStore.getUserModelFlow(this@SynoLinApp).first()
                    userModel?.let {
                        UserDataStore.updateUserSessionData(it)
                    }
                }
            }
        }
    }


    // ApiClient calls this when a token refresh fails.
    override fun logout() = logoutUser()

    //Global Logout
    fun logoutUser() {
        CoroutineScope(Dispatchers.Main).launch {
            TokenManager().clearTokens()
            UserDataStore.removeAllValues(this@SynoLinApp)
            val bundle = Bundle()
            bundle.putString("comes_from", "splash_activity")
            val intent = Intent(this@SynoLinApp, LoginActivity::class.java)
            intent.putExtras(bundle)
            // NEW_TASK is needed to start an activity from the application context, and CLEAR_TASK
            // drops the existing back stack.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(intent)
        }
    }
}
