package com.synolin.app.network

import android.util.Log
import com.synolin.app.utils.AppLogger
import java.io.InterruptedIOException
import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.security.cert.CertPathValidatorException
import javax.net.ssl.SSLHandshakeException
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

/**
 * Retries network failures other than a POST's timeout, and non-POST responses outside 2xx/4xx, and
 * turns every failure into a synthetic 499 or 503 response instead of throwing.
 */
class RetryInterceptor(private val maxRetries: Int) : okhttp3.Interceptor {
    override fun intercept(chain: okhttp3.Interceptor.Chain): okhttp3.Response {
        return executeRequestWithRetry(chain, maxRetries)
    }

    private fun executeRequestWithRetry(
        chain: Interceptor.Chain,
        maxRetries: Int
    ): Response {
        var exception: Exception? = null
        val request = chain.request()

        // maxRetries is the total number of attempts, not extra retries. With 0 the loop never
        // runs and a 503 with no exception is returned.
        for (attempt in 0 until maxRetries) {
            try {
                val response = chain.proceed(request)

                // POST responses and 2xx/4xx responses go back to the caller. Any other code is
                // retried at once with no delay, and if every attempt ends this way the loop exits
                // with a 503.
                if (!response.isSuccessful && response.code !in 400..499 && request.method != "POST") {
                    // Close the unused error response before retry
                    response.close()
                    continue
                }

                return response
            } catch (e: Exception) {
                exception = e

                if (e is SocketException && (e.message?.contains("Socket closed", ignoreCase = true) == true || e.message?.contains("Software caused connection abort", ignoreCase = true) == true)) {
                    // Socket was closed underneath the request, bail out without retrying
                    AppLogger.d("RetryInterceptor", "Request socket closed. Likely app closed or moved. Skipping retry.")
                    return createFallbackResponse(request, e, isCanceled = true)
                }

                // SocketTimeoutException extends InterruptedIOException, so timeouts are excluded
                // here and handled below. The "Canceled" match is case-sensitive.
                if (e.message?.contains("Canceled") == true || (e is InterruptedIOException && e !is SocketTimeoutException)) {
                    // Request was cancelled, bail out immediately
                    AppLogger.d("RetryInterceptor", "Request was cancelled. Skipping retry.")
                    return createFallbackResponse(request, e, isCanceled = true)
                }

                AppLogger.e("RetryInterceptor", "Network error, retrying... ($attempt)", e)

                when {
                    e is UnknownHostException -> {
                        // Immediately abort if it's a DNS resolution failure
                        return createFallbackResponse(request, e)
                    }
                    // Certificate path failures can arrive wrapped in another exception, so the
                    // cause is checked as well.
                    e is SSLHandshakeException || e.cause is CertPathValidatorException -> {
                        AppLogger.e("RetryInterceptor", "SSL error. Not retrying.", e)
                        return createFallbackResponse(request, e)
                    }
                    else -> {
                        // The final attempt returns the fallback directly, with no sleep after it,
                        // and so does a timed-out POST, which the server may already have taken.
                        if (attempt == maxRetries - 1 || (e is SocketTimeoutException && request.method == "POST")) {
                            return createFallbackResponse(request, e)
                        }
                    }
                }

                // Blocks the calling thread. It waits 1 s after the first failure and 2 s after
                // the second, so three attempts wait at most 3 s.
                Thread.sleep(1000L * (attempt + 1)) // Linear backoff
            }
        }
        return createFallbackResponse(request, exception)
    }

    /**
     * None of the message strings contain quotes or backslashes, so interpolating them keeps the
     * JSON body valid.
     */
    private fun createFallbackResponse(request: Request, exception: Exception?, isCanceled: Boolean = false): Response {
        val errorMsg = when {
            isCanceled -> "Request was cancelled."
            exception is UnknownHostException -> "Could not connect to server. Please check your internet connection."
            exception is SocketTimeoutException -> "Connection timed out. Please try again."
            exception is ConnectException -> "Unable to connect to server. Please check your network."
            exception is SSLHandshakeException || exception?.cause is CertPathValidatorException -> "Secure connection failed. Please update your app or check your network."
            else -> "Network error. Please try again later."
        }

        // Log cancellations and common connection failures as warnings only
        if (isCanceled || exception is UnknownHostException || exception is ConnectException || exception is SocketTimeoutException) {
            Log.w("RetryInterceptor", "Suppressed: $errorMsg -> ${exception?.message}")
        }

        // Return a minimal JSON error response instead of throwing
        return Response.Builder()
            .request(request)
            .protocol(Protocol.HTTP_1_1)
            .code(if (isCanceled) 499 else 503) // Client Closed Request or Service Unavailable
            .message(errorMsg)
            .body("{\"message\":\"$errorMsg\"}".toResponseBody("application/json".toMediaTypeOrNull()))
            .build()
    }
}
