/*
 * Passes each request on unchanged and, before returning the response, calls the config's action
 * with the named header's value on the same thread.
 */
package o

import okhttp3.Interceptor
import okhttp3.Response

/** Hands the value of the response header the config names, when an answer carries it, to the config's action. */
class ActionInterceptor(private val config: ActionConfig) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        // A response without the header skips the action; the response is returned either way.
        response.header(config.headerName)?.let { config.onAction(it) }
        return response
    }

    class ActionConfig(val headerName: String, val onAction: (String) -> Unit)
}
