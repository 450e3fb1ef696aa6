/*
 * The response is always returned unchanged; only a 401 status can lead to onLogout.
 */
package o

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Hands an unauthorised answer (HTTP 401) to onLogout with the request's URL and the time (ms); a further 401
 * within timeoutMs of the last one reported is not reported again.
 */
class LogoutInterceptor(private val timeoutMs: Long, private val onLogout: (String, Double) -> Unit) : Interceptor {
    private var lastLogoutAt = 0L

    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        if (response.code == 401) {
            val now = System.currentTimeMillis()
            // Zero means nothing reported yet, so the first 401 always reports; with timeoutMs
            // 5000, 401s at t and t+3000 report once, and another at t+5000 reports again.
            if (lastLogoutAt == 0L || now - lastLogoutAt >= timeoutMs) {
                lastLogoutAt = now
                onLogout(chain.request().url.toString(), now.toDouble())
            }
        }
        return response
    }
}
