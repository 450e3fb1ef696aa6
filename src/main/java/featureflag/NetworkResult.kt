/*
 * Models a flags fetch's outcome as three sealed cases, so a when over NetworkResult must handle
 * Success, Error and ApiException. The type parameter is only a tag, since Error and ApiException
 * carry fixed payload types. GsonManager shares one Gson, built when the object is first used and
 * returned by every gson() call.
 */
package featureflag

import okhttp3.Response
import okhttp3.ResponseBody

/** The outcome of a flags fetch. */
sealed class NetworkResult<T> {
    /** A 2xx answer; data is the parsed body with its response. */
    class Success<T>(val data: T) : NetworkResult<T>()

    /** A non-2xx answer. */
    class Error<T>(val data: ErrorData) : NetworkResult<T>()

    /** The call failed before an answer came. */
    class ApiException<T>(val data: Throwable) : NetworkResult<T>()
}

/** A successful answer: the parsed body and the raw response (its headers drive the cache). */
class ResponseData(val data: Any?, val response: Response)

/** A failed answer: the raw response and its body. */
class ErrorData(val response: Response, private val body: ResponseBody?) {
    fun code(): Int = response.code

    /**
     * The body is held apart from response and returned as given; an OkHttp body's content can be
     * read only once, so it should be read a single time.
     */
    fun errorBody(): ResponseBody? = body
}

/** The error body the flags service sends. */
class ErrorResponse(val error: ErrorDetail?) {
    class ErrorDetail(val message: String?)
}

/** The flags service's answer: one entry a flag. */
class FeatureFlagResponse(val flags: List<FeatureFlagData>?)

/** A flag: its key and its config object. */
class FeatureFlagData(val key: String, val config: com.google.gson.JsonObject?)

/** Told the result of a fetch the caller asked for. */
interface FeatureFlagCallback {
    fun onSuccess()

    fun onFailure(throwable: Throwable)
}

object GsonManager {
    private val instance = com.google.gson.Gson()

    fun gson(): com.google.gson.Gson = instance
}
