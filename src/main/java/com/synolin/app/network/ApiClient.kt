package com.synolin.app.network

import com.synolin.app.BuildConfig
import com.synolin.app.SynoLinApp
import com.synolin.app.storePrefs.TokenManager
import com.synolin.app.utils.AppLogger
import okhttp3.Authenticator
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okhttp3.Route
import org.json.JSONObject
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Builds the guest and auth Retrofit clients. The base URL is the system property
 * "synolin.baseUrl" when set, else BuildConfig.BASE_URL; it must end in "/".
 *
 * SynoLinApp builds its first clients in field initialisers, before onCreate stores the instance,
 * so nothing here reads SynoLinApp.instance or TokenManager while a placeholder client is built.
 */
class ApiClient {

    private val baseUrl: String = System.getProperty("synolin.baseUrl") ?: BuildConfig.BASE_URL

    /**
     * No Authorization header: only send-otp and verify-otp use this client.
     */
    fun getGustClient(): RetrofitService = createService(baseClientBuilder().build())

    /**
     * With isAppReady false (the placeholder built before onCreate) the client sends no token.
     * Otherwise the bearer token is read per request, so a token saved after this client was built
     * is still sent; with isLoggedIn an HTTP 401 refreshes the token once, and a failed refresh
     * logs the user out through the app's LogoutHandler.
     */
    fun getAuthClient(isAppReady: Boolean, isLoggedIn: Boolean): RetrofitService {
        val builder = baseClientBuilder()
        if (isAppReady) {
            builder.addInterceptor(AuthInterceptor())
            if (isLoggedIn) builder.authenticator(TokenAuthenticator(SynoLinApp.instance))
        }
        return createService(builder.build())
    }

    // RetryInterceptor makes three attempts in all.
    private fun baseClientBuilder(): OkHttpClient.Builder =
        OkHttpClient.Builder().addInterceptor(RetryInterceptor(MAX_ATTEMPTS))

    private fun createService(client: OkHttpClient): RetrofitService = Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(client)
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(RetrofitService::class.java)

    private class AuthInterceptor : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
            val accessToken = TokenManager().getAccessToken()
            val request = if (accessToken.isEmpty()) chain.request()
            else chain.request().newBuilder().header(AUTHORIZATION, "Bearer $accessToken").build()
            return chain.proceed(request)
        }
    }

    /**
     * Posts {"refresh_token": ...} to user/refresh-token and expects status_code 200 with
     * data.access_token and data.refresh_token.
     */
    private inner class TokenAuthenticator(private val logoutHandler: LogoutHandler) : Authenticator {

        override fun authenticate(route: Route?, response: Response): Request? {
            // A 401 on the request already retried with a refreshed token ends the session.
            val accessToken = if (response.priorResponse == null) refreshAccessToken() else null
            if (accessToken == null) {
                logoutHandler.logout()
                return null
            }
            return response.request.newBuilder().header(AUTHORIZATION, "Bearer $accessToken").build()
        }

        @Synchronized
        private fun refreshAccessToken(): String? {
            val tokenManager = TokenManager()
            val refreshToken = tokenManager.getRefreshToken()
            if (refreshToken.isEmpty()) return null
            val body = JSONObject().put("refresh_token", refreshToken).toString()
                .toRequestBody("application/json".toMediaTypeOrNull())
            val request = Request.Builder().url(baseUrl + Apis.REFRESH_TOKEN).post(body).build()
            return try {
                OkHttpClient().newCall(request).execute().use { response ->
                    val json = JSONObject(response.body?.string() ?: return null)
                    if (json.optInt(Apis.STATUS_CODE, 0) != Apis.Status.SUCCESS) return null
                    val data = json.optJSONObject("data") ?: return null
                    val newAccessToken = data.optString("access_token")
                    if (newAccessToken.isEmpty()) return null
                    tokenManager.saveTokens(newAccessToken, data.optString("refresh_token", refreshToken))
                    newAccessToken
                }
            } catch (e: Exception) {
                AppLogger.e("ApiClient", "Token refresh failed", e)
                null
            }
        }
    }

    companion object {
        private const val MAX_ATTEMPTS = 3
        private const val AUTHORIZATION = "Authorization"
    }
}
