/*
 * Each create call builds a new logging interceptor set to HEADERS, so request and response bodies
 * are not logged.
 */
package o

import okhttp3.Interceptor
import okhttp3.logging.HttpLoggingInterceptor

/** The network interceptor a NetworkClient adds when interceptors are on: logs each request and response as sent over the wire (headers). */
object NetworkInterceptorProvider {

    @JvmStatic
    fun create(): Interceptor = HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.HEADERS }
}
