/*
 * Runs API calls behind a connectivity check and turns their outcomes into ResponseHolder values.
 * performWithErrorHandling asks isConnectedToInternet first, then invokes the call and wraps
 * successful bodies with the response headers. Failure bodies are parsed through
 * getErrorMessageFromBodyJsonString into an error list, while coroutine cancellation is rethrown
 * rather than wrapped.
 */
package mt.think.loyalebasicapp.repository.network.network_utils

import android.content.Context
import android.net.ConnectivityManager

import com.google.gson.Gson

import mt.think.loyalebasicapp.repository.models.ErrorResponse
import mt.think.loyalebasicapp.repository.models.ResponseHolder

import retrofit2.Response
import java.util.concurrent.CancellationException

/**
 * A null context, a missing service or no active network all yield false, and any exception thrown
 * during the lookup is also returned as false.
 */
fun isConnectedToInternet(context : Context?): Boolean {
    return try {
        val connectivityManager = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        val networkInfo = connectivityManager?.activeNetworkInfo
        networkInfo != null && networkInfo.isConnected
    } catch (e: Exception) {
        false
    }
}


suspend fun <T> performWithErrorHandling(context : Context?, apiCall: suspend () -> Response<*>): ResponseHolder<T> {
    return try {
        // Offline is reported with code 1 and no headers, without invoking apiCall; caught
        // exceptions use code 0, so both stay apart from real HTTP status codes.
        if (isConnectedToInternet(context)) {
            val response = apiCall.invoke()
            if (response.isSuccessful) {
                // body() is cast unchecked to T; with type erasure a wrong T is not caught here
                // but only when the caller uses the value.
                ResponseHolder.createSucceedResponse(
                    response.body() as T,
                    HashMap(response.headers().toMultimap())
                )
            } else {
                // A missing error body or JSON without the expected shape throws here and ends in
                // the generic catch below with code 0.
                ResponseHolder.createFailedResponse(
                    response.code(),
                    getErrorMessageFromBodyJsonString(response.errorBody()!!.string()),
                    HashMap(response.headers().toMultimap())
                )
            }
        }else{
            ResponseHolder.createFailedResponse(
                1,
                arrayListOf("Internet connection problem. Please, check you internet connection"),
                null
            )
        }
    }catch (e: CancellationException){
        // Rethrown so that cancelling the coroutine propagates instead of becoming a failed
        // holder; kotlinx.coroutines uses this same exception type on the JVM.
        throw e
    }catch (e: Exception){
        e.printStackTrace()
        ResponseHolder.createFailedResponse<T>(
            0,
            arrayListOf("Unexpected error"),
            null
        )
    }
}

fun getErrorMessageFromBodyJsonString(jsonString: String): ArrayList<String> {
    val errorResponse = Gson().fromJson(jsonString, ErrorResponse::class.java)
    return errorResponse.errors
}
