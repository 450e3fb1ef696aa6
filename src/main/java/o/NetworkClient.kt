/*
 * Builds one OkHttpClient and a Retrofit instance on top of it from constructor settings, each
 * created lazily on first access and then reused. The client chains application interceptors for
 * GET query parameters, headers, logging, logout, action and a custom hook. It also has network
 * interceptors that report auth header parts and all response headers to callbacks. Retrofit
 * shares that client and converts bodies through a Gson converter whose Gson comes from
 * GsonFactoryProvider. Settings are read once, when the client is built, but the query and header
 * providers are called on every request, so they can supply changing values.
 */
package o

import android.text.TextUtils
import com.google.gson.Gson
import java.security.KeyStore
import java.util.concurrent.TimeUnit
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import app.Tls12SocketFactory as CustomSslSocketFactory
import okhttp3.Dns
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class NetworkClient(
    private val baseUrl: String,
    private val timeoutSeconds: Int,
    private val queryParams: (() -> Map<String, Any?>)?,
    private val headersProvider: (() -> Map<String, String?>)?,
    private val debugInterceptor: Boolean,
    private val cacheEnabled: Boolean,
    private val cacheDirectory: String?,
    private val cacheSize: Long,
    private val authHeaderName: String?,
    private val authHeaderValue: String?,
    private val authHandler: ((String) -> Unit)?,
    private val onLogout: ((String, Double) -> Unit)?,
    private val logoutTimeout: Long,
    private val useDefaultTrustManager: Boolean,
    private val customInterceptor: Interceptor?,
    private val networkInterceptors: MutableList<Interceptor>?,
    private val responseHeadersCallback: ((Map<String, String>) -> Unit)?,
    private val actionInterceptor: ActionInterceptor.ActionConfig?,
    private val dnsSelector: Dns,
    private val interceptorEnabled: Boolean
) {

    /**
     * OkHttp calls application interceptors in the order they were added. So the query and header
     * changes are applied before the logging interceptor prints the request, and the custom
     * interceptor, added last, sees every earlier change. A timeoutSeconds of 0 means no timeout
     * for connect, read and write.
     */
    private val httpClientLazy = lazy {
        val builder = OkHttpClient.Builder()
        builder.dns(dnsSelector)
        builder.connectTimeout(timeoutSeconds.toLong(), TimeUnit.SECONDS)
        builder.readTimeout(timeoutSeconds.toLong(), TimeUnit.SECONDS)
        builder.writeTimeout(timeoutSeconds.toLong(), TimeUnit.SECONDS)

        if(interceptorEnabled) builder.addNetworkInterceptor(NetworkInterceptorProvider.create())
        queryParams?.let { builder.addInterceptor(createQueryInterceptor()) }
        headersProvider?.let { builder.addInterceptor(createHeaderInterceptor()) }

        if (debugInterceptor) {
            builder.addInterceptor(HttpLoggingInterceptor().apply {
                level = HttpLoggingInterceptor.Level.BODY
            })
        }

        // A cache is attached only when it is enabled, the directory is non-blank and the size is
        // positive; otherwise nothing is cached.
        if (cacheEnabled && !cacheDirectory.isNullOrBlank() && cacheSize > 0) {
            builder.cache(HttpCacheProvider.create(
                cacheSize,
                cacheDirectory
            ).build())
        }

        if (authHeaderName != null && authHeaderValue != null && authHandler != null) {
            builder.addNetworkInterceptor(createAuthInterceptor(authHeaderName, authHeaderValue, authHandler))
        }

        networkInterceptors?.forEach { builder.addNetworkInterceptor(it) }
        // Added even when the callback is null, in which case it only passes responses through.
        builder.addNetworkInterceptor(createResponseHeadersInterceptor(responseHeadersCallback))

        onLogout?.let { builder.addInterceptor(LogoutInterceptor(logoutTimeout, it)) }
        actionInterceptor?.let { builder.addInterceptor(ActionInterceptor(it)) }

        customInterceptor?.let { builder.addInterceptor(it) }
        // Any failure here leaves the builder with its default socket factory and trust manager,
        // and the client is still built.
        try {
            if (useDefaultTrustManager) {
                val trustManager = defaultTrustManager()
                // Null means the platform did not yield exactly one X509TrustManager, so the
                // default SSL setup stays.
                if (trustManager != null) {
                    builder.sslSocketFactory(CustomSslSocketFactory(), trustManager)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        builder.build()
    }

    /**
     * Gson, the converter and Retrofit are each built once, on first access. Retrofit uses the
     * same httpClient, so the first getRetrofit call also builds the client.
     */
    private val gsonLazy = lazy(GsonFactoryProvider)
    private val gsonFactoryLazy = lazy { GsonConverterFactory.create(gson) }
    private val retrofitLazy = lazy {
        Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(gsonFactory)
            .client(httpClient)
            .build()
    }

    val httpClient : OkHttpClient get() = httpClientLazy.value
    val gson : Gson get() = gsonLazy.value
    private val gsonFactory : GsonConverterFactory get() = gsonFactoryLazy.value
    fun getRetrofit(): Retrofit = retrofitLazy.value

    private fun createQueryInterceptor(): Interceptor = object : Interceptor {
        // Only GET requests are rewritten; other methods pass through unchanged. Entries with
        // empty keys or null values are skipped, and setQueryParameter replaces any existing value
        // for a key. Example: {"page": 2, "q": " a "} applied to /items?page=1 gives
        // /items?page=2&q=a.
        override fun intercept(chain: Interceptor.Chain): Response {
            var request = chain.request()
            queryParams?.let {
                val builder = request.newBuilder()
                if ("GET" == request.method) {
                    val url = request.url.newBuilder().apply {
                        it().forEach { (key, value) ->
                            if (!TextUtils.isEmpty(key) && value != null) {
                                // The trim removes leading and trailing spaces and control
                                // characters, meaning every char with code up to 32.
                                setQueryParameter(key, value.toString().trim { it <= ' ' })
                            }
                        }
                    }.build()
                    request = builder.url(url).build()
                }
            }
            return chain.proceed(request)
        }
    }

    private fun createHeaderInterceptor(): Interceptor = object : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
            val req = chain.request()
            // header() replaces any existing value with the same name. Entries with null values
            // are skipped, so they leave an existing header in place rather than removing it.
            val request = headersProvider?.let {
                val builder = req.newBuilder()
                it().forEach { (key, value) ->

                    value?.let {builder.header(key, it.trim { it <= ' ' })}
                }
                // Rebuilds the request with its original method and body, so only the headers
                // change.
                builder.method(req.method, req.body).build()
            } ?: req
            return chain.proceed(request)
        }
    }

    // For every response header named headerName, hands the last ';'-separated part
    // containing headerValue (or "" if none) to the handler.
    private fun createAuthInterceptor(headerName: String, headerValue: String, handler: ((String) -> Unit)?) = object : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
            val response = chain.proceed(chain.request())
            handleAuth(response)
            return response
        }

        // As a network interceptor this is not reached for responses served entirely from the
        // cache. The handler is called once per value of the header. Example: with headerValue
        // "token", the header "a=1; token=x" passes " token=x" with its leading space kept.
        private fun handleAuth(response: Response) {
            if (response.headers(headerName).isNotEmpty()) {
                response.headers(headerName).forEach { headerValueEntry ->
                    handler?.invoke(
                        headerValueEntry.split(";").lastOrNull { it.contains(headerValue) } ?: ""
                    )
                }
            }
        }
    }

    private fun createResponseHeadersInterceptor(callback: ((Map<String, String>) -> Unit)?) = object : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
            val response = chain.proceed(chain.request())
            // The headers become a plain map; for a repeated name only the last value survives.
            callback?.invoke(response.headers.toMap())
            return response
        }
    }

    /**
     * Initialising with a null KeyStore makes the factory use the system default trust store.
     */
    private fun defaultTrustManager(): X509TrustManager? = try {
        val factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm()).apply {
            init(null as KeyStore?)
        }
        val trustManagers = factory.trustManagers
        // Throws IllegalStateException unless there is exactly one manager and it is an
        // X509TrustManager. That exception, like any other failure here, is caught below and
        // turned into null.
        check(!(trustManagers.size != 1 || trustManagers[0] !is X509TrustManager)) { "Unexpected default trust managers:${trustManagers.contentToString()}" }
        trustManagers[0] as X509TrustManager
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}
