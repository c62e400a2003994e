/*
 * Runs a Retrofit call on a coroutine dispatcher and turns the outcome into a Result holding
 * either the response text or a user-facing message. A successful HTTP body is read as a string,
 * passed through decryptResponse, parsed as JSON and classified by its status_code against
 * Apis.Status. An expired-session code also logs the user out through SynoLinApp. Thrown
 * exceptions map to the fixed messages declared below, so callers get only those texts and not the
 * original exception.
 */
package com.synolin.app.network

import android.util.Log
import com.google.gson.JsonParseException
import com.synolin.app.SynoLinApp
import java.io.EOFException
import java.io.IOException
import java.net.ConnectException
import java.net.ProtocolException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.net.ssl.SSLHandshakeException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Response

object BaseResponseHandler {

    /**
     * Defaults to Dispatchers.IO because the body is read with a blocking string() call inside.
     * The returned string is the whole decoded body, which callers must still parse and check
     * themselves, since several non-200 codes arrive as success.
     */
    suspend fun safeApiCall(
        dispatcher: CoroutineDispatcher = Dispatchers.IO,
        apiCall: suspend () -> Response<ResponseBody>
    ): Result<String> = withContext(dispatcher) {

        try {
            val response = apiCall()

            // HTTP-level failures stop here, before any JSON check; for example, a 502 with the
            // body Bad gateway becomes the message Server Error (502): Bad gateway.
            if (!response.isSuccessful) {
                val errorBody = response.errorBody()?.string() ?: "Unknown server error"
                return@withContext Result.failure(Exception("Server Error (${response.code()}): $errorBody"))
            }

            val rawResponse = response.body()?.string()
                ?: return@withContext Result.failure(Exception(EMPTY_RESPONSE_ERROR))

            // decryptResponse returns its input unchanged, so decoded equals rawResponse.
            val decoded = decryptResponse(rawResponse)

            val jsonResponse = try {
                JSONObject(decoded)
            } catch (json: JSONException) {
                return@withContext Result.failure(Exception(INVALID_FORMAT_ERROR))
            }

            // A missing or non-numeric status_code gives 0, which matches no branch and so ends in
            // the else branch as a failure carrying message.
            val apiCode = jsonResponse.optInt(Apis.STATUS_CODE,0)
            val message = jsonResponse.optString("message",UNKNOWN_ERROR)
            Log.e("safeApiCall","apiCode : $apiCode")

            when (apiCode) {


                // A body such as status_code 422 with an error message is still returned as
                // Result.success holding that full text, so the caller has to read the code to
                // tell an error apart.
                Apis.Status.SUCCESS, Apis.Status.SUCCESS_201, Apis.Status.ERROR_CODE, Apis.Status.VALIDATION_ERROR, Apis.Status.NOT_FOUND,Apis.Status.INTERNAL_ERROR  -> {
                    Result.success(decoded)
                }


                Apis.Status.REFRESH_TOKEN_EXPIRED, Apis.Status.ACCESS_TOKEN_EXPIRE -> {
                    // Logs out before returning, so the session is cleared even if the caller
                    // ignores the failure.
                    SynoLinApp.instance.logoutUser()
                    return@withContext Result.failure(Exception("Session Expired. Please log in again."))
                }

                else -> {
                    // Uses the server's message, or Unknown error when the body has no message
                    // key.
                    return@withContext Result.failure(Exception(message))
                }

            }

        } catch (unknownHost: UnknownHostException) {
            // The specific IOException subclasses are caught before IOException itself; moving
            // that catch up would swallow them, and every network fault would read as IO_ERROR.
            Result.failure(Exception(NO_INTERNET_ERROR))
        } catch (timeout: SocketTimeoutException) {
            Result.failure(Exception(TIMEOUT_ERROR))
        } catch (connect: ConnectException) {
            Result.failure(Exception(CONNECTION_ERROR))
        } catch (ssl: SSLHandshakeException) {
            Result.failure(Exception(SECURE_CONNECTION_ERROR))
        } catch (json: JsonParseException) {
            Result.failure(Exception(JSON_PARSE_ERROR))
        } catch (eof: EOFException) {
            Result.failure(Exception(EOF_ERROR))
        } catch (protocol: ProtocolException) {
            Result.failure(Exception(PROTOCOL_ERROR))
        } catch (io: IOException) {
            Result.failure(Exception(IO_ERROR))
        } catch (e: Exception) {
            Result.failure(Exception(UNEXPECTED_ERROR))
        }
    }


    private const val NO_INTERNET_ERROR = "No internet connection"
    private const val TIMEOUT_ERROR = "Connection timeout"
    private const val CONNECTION_ERROR = "Could not connect to server"
    private const val SECURE_CONNECTION_ERROR = "Secure connection failed. Please try again later."
    private const val JSON_PARSE_ERROR = "Unable to parse server response. Please try again."
    private const val EOF_ERROR = "Unexpected end of server response"
    private const val PROTOCOL_ERROR = "Protocol error occurred. Please try again later."
    private const val IO_ERROR = "Network I/O error. Please check your internet connection."
    private const val UNEXPECTED_ERROR = "Something went wrong. Please try again later."

    private const val EMPTY_RESPONSE_ERROR = "Empty response body"
    private const val INVALID_FORMAT_ERROR = "Invalid response format. Please try again."
    private const val UNKNOWN_ERROR = "Unknown error"
    private const val SESSION_EXPIRED_ERROR = "Session expired. Please log in again."
    private const val SERVER_ERROR = "Server Error"

    /**
     * Returns the text exactly as received, with no transformation.
     */
    private fun decryptResponse(encryptedString: String): String {
        return encryptedString
    }

}
