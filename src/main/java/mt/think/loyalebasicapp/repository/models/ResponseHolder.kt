/*
 * Wraps a request outcome as a status plus either a payload or an error code and messages, with
 * optional response headers. The companion factories build the succeeded and failed forms, so the
 * payload is null on failure and the error fields are null on success. The list helpers check a
 * batch of responses together and collapse the failures into one failed holder, falling back to
 * the generic unexpected error.
 */
package mt.think.loyalebasicapp.repository.models

import com.google.gson.Gson

/**
 * Because T is declared out, a holder of a subtype can be passed where a holder of its supertype
 * is expected.
 */
class ResponseHolder<out T>(
    val headers: HashMap<String, List<String>>?,
    val status: ResponseStatus?,
    val payload: T?,
    val errorCode: Int?,
    val errorMessages: ArrayList<String>?
) {

    enum class ResponseStatus {
        SUCCEED,
        FAILED
    }

    /**
     * A null status counts as not succeeded.
     */
    val isSucceed: Boolean
        get() = status == ResponseStatus.SUCCEED

    /**
     * True only for a FAILED status whose code equals ERROR_CODE_UNAUTH (401); a SUCCEED holder is
     * never an auth error.
     */
    val isAuthError: Boolean
        get() = status == ResponseStatus.FAILED && errorCode != null && errorCode == ERROR_CODE_UNAUTH

    /**
     * Renders the payload, messages and headers as JSON through Gson, so a null field appears as
     * the text null.
     */
    override fun toString(): String {
        return "status: $status " +
                "payload: ${Gson().toJson(payload)} " +
                "error code: $errorCode " +
                "error message: ${Gson().toJson(errorMessages)} " +
                "headers: ${Gson().toJson(headers)} "
    }

    companion object {
        fun <T> createSucceedResponse(payload: T?): ResponseHolder<T> {
            return ResponseHolder(null, ResponseStatus.SUCCEED, payload, null, null)
        }

        fun <T> createFailedResponse(errorCode: Int?, errorMessages: ArrayList<String>?): ResponseHolder<T> {
            return ResponseHolder(null, ResponseStatus.FAILED, null, errorCode, errorMessages)
        }

        fun <T> createSucceedResponse(payload: T, headers: HashMap<String, List<String>>?): ResponseHolder<T> {
            return ResponseHolder(headers, ResponseStatus.SUCCEED, payload, null, null)
        }

        fun <T> createFailedResponse(errorCode: Int?, errorMessages: ArrayList<String>?, headers: HashMap<String, List<String>>?): ResponseHolder<T> {
            return ResponseHolder(headers, ResponseStatus.FAILED, null, errorCode, errorMessages)
        }

        /**
         * Uses code 0 and the single message "Unexpected error";
         * getErrorResponseFromListOfResponses returns this when no failure carries usable details.
         */
        fun <T> createUnexpectedError(): ResponseHolder<T> {
            return ResponseHolder(
                null,
                ResponseStatus.FAILED,
                null,
                UNEXPECTED_ERROR_CODE,
                arrayListOf(UNEXPECTED_ERROR)
            )
        }

        /**
         * Built with code 401, so isAuthError returns true for it just as for a server 401.
         */
        fun <T> createUnautorizeError(): ResponseHolder<T> {
            return ResponseHolder(
                null,
                ResponseStatus.FAILED,
                null,
                ERROR_CODE_UNAUTH,
                arrayListOf("Unauthorized")
            )
        }

        /**
         * The spread operator copies the varargs into an ArrayList so both overloads share one
         * loop.
         */
        fun areAllResponsesSucceed(vararg responses: ResponseHolder<*>): Boolean {
            return areAllResponsesSucceed(arrayListOf(*responses))
        }

        /**
         * An empty list yields true; the loop stops at the first response that is not SUCCEED,
         * including one with a null status.
         */
        fun areAllResponsesSucceed(responsesList: ArrayList<ResponseHolder<*>>): Boolean {
            for (response in responsesList) {
                if (response.isSucceed.not()) return false
            }

            return true
        }

        fun <T> getErrorResponseFromListOfResponses(vararg responses: ResponseHolder<*>): ResponseHolder<T> {
            return getErrorResponseFromListOfResponses(arrayListOf(*responses))
        }

        /**
         * Collects every response that did not succeed, then returns a new failed holder copied
         * from the first one that has both a code and messages, keeping its headers. For example,
         * [success, failed(500, null), failed(401, ["x"])] gives 401 with ["x"]. An empty list,
         * all successes, or failures without details give the unexpected error.
         */
        fun <T> getErrorResponseFromListOfResponses(responsesList: List<ResponseHolder<*>>): ResponseHolder<T> {
            val listErrorResponses = ArrayList<ResponseHolder<*>>()
            responsesList.forEach { response ->
                if (!response.isSucceed) listErrorResponses.add(response)
            }
            listErrorResponses.forEach { errorResponse ->
                if (errorResponse.errorCode != null && errorResponse.errorMessages != null)
                    return createFailedResponse(
                        errorResponse.errorCode,
                        errorResponse.errorMessages,
                        errorResponse.headers
                    )
            }

            return createUnexpectedError()
        }
    }
}
