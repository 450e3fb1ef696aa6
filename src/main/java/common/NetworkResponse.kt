/*
 * Holds a status code and a body; success means a 2xx code, so -1 counts as a failure.
 */
package common

/** The answer to a NetworkRequest: the HTTP status (-1 when no answer came) and the body read. */
data class NetworkResponse<T>(val code: Int, val body: T?) {
    val isSuccessful: Boolean
        get() = code in 200..299
}
