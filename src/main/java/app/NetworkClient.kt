/*
 * Builds one shared OkHttp client the first time service is read and wraps it in
 * OkHttpNetworkService. Every request goes through an interceptor. The interceptor rebuilds the
 * request with the same method and body. Once AppContext.application is set, it also replaces the
 * request's headers with a fixed set of device and app fields. The client uses 60-second connect,
 * read and write timeouts and a cache from HttpCacheProvider, and it tries to install
 * Tls12SocketFactory with the platform's default X509 trust manager.
 */
package app

import android.app.Application
import android.content.Context
import java.security.KeyStore
import java.util.Arrays
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import okhttp3.Headers.Companion.toHeaders
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

object NetworkClient {

    /**
     * Kotlin's lazy is synchronized by default, so concurrent first reads still build only one
     * client.
     */
    private val lazyService: Lazy<OkHttpNetworkService> = lazy {
        val client: OkHttpClient = buildClient()
        OkHttpNetworkService(client)
    }
    val service: NetworkService
        get() = lazyService.value


    private fun buildClient(): OkHttpClient = OkHttpClient.Builder()
        .connectTimeout(60, TimeUnit.SECONDS)
        .readTimeout(60, TimeUnit.SECONDS)
        .writeTimeout(60, TimeUnit.SECONDS)
        .addInterceptor(interceptor)
        .cache(HttpCacheProvider.cache())
        .let { client ->
            try {

                // If any step here throws, the error is printed and the builder keeps OkHttp's
                // default socket factory and trust manager.
                val trustManager = defaultTrustManager()
                val sslSocketFactory: SSLSocketFactory = Tls12SocketFactory()
                client.sslSocketFactory(sslSocketFactory, trustManager!!)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            client
        }.build()

    private val interceptor
        get() = Interceptor { chain -> intercept(chain) }

    private fun intercept(chain: Interceptor.Chain): Response {
        val original: Request = chain.request()
        val request: Request.Builder =
            original.newBuilder().method(original.method, original.body)
        val context: Application? = AppContext.application
        // Without an application the request goes on with its original headers.
        if (context != null) {
            val headersList: MutableMap<String, String> = headers(context)
            // headers() clears the builder's headers first, so headers set on the original request
            // are not carried over.
            request.headers(headersList.toHeaders())

        }
        return chain.proceed(request.build())
    }

    // looked up once and then reused
    private var packageName: String? = null
    private fun headers(context: Context): MutableMap<String, String> {
        val headers = HashMap<String, String>()
        headers["device"] = "Android"
        headers["deviceId"] = DeviceInfo.deviceId
        headers["X-Resolution"] = DeviceInfo.resolution(context)
        headers["X-Manufacturer"] = DeviceInfo.manufacturer()
        headers["X-OS-Version"] = DeviceInfo.osVersion()
        headers["X-OS-Type"] = "Android"
        // Dots are stripped, so "6.2.6" is sent as "626".
        headers["X-App-Version-Name"] = "6.2.6".replace(".", "")
        headers["app_version"] = "6.2.6"
        headers["Accept"] = "application/json"
        headers["version"] = "45"
        headers["user-agent"] = DeviceInfo.userAgent()
        if (packageName.isNullOrEmpty())
            packageName = context.applicationContext.packageName
        headers["packageName"] = packageName ?: ""
        return headers
    }

    private fun defaultTrustManager(): X509TrustManager? {
        try {
            val
                trustManagerFactory: TrustManagerFactory =
                TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
            // A null KeyStore makes the factory load the platform's default trusted certificates.
            trustManagerFactory.init(null as KeyStore?)
            val
                trustManagers: Array<TrustManager> = trustManagerFactory.trustManagers
            // check throws IllegalStateException unless there is exactly one X509TrustManager, and
            // the catch below turns that into a null result.
            check(trustManagers.size == 1 && trustManagers[0] is X509TrustManager) { "Unexpected default trust managers:" + Arrays.toString(trustManagers) }
            return trustManagers[0] as X509TrustManager
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }
}
