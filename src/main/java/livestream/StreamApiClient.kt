/*
 * Builds one Apollo client lazily and reuses it for every match query, with an HTTP layer that
 * adds the session's access token to each request. The setup calls only store values, and
 * setServerUrl changes the endpoint by discarding the cached client.
 */
package livestream

import android.content.Context
import com.alneren.livestream.MatchResponseQuery
import com.alneren.livestream.type.VideoProtocols
import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Input
import okhttp3.OkHttpClient

/**
 * The live-match GraphQL client. The endpoint is a setting: the system property
 * "livestream.graphql.url", or setServerUrl.
 */
object StreamApiClient {
    private var serverUrl: String? = null
    private var client: ApolloClient? = null
    private var imaAdEnabled = false
    private var googlePackageId: String? = null

    @JvmStatic
    fun setServerUrl(url: String) {
        serverUrl = url
        // Clearing the client makes the next client() call build a new one with this URL; a fetch
        // already queued keeps the old client.
        client = null
    }

    @JvmStatic
    fun setup(context: Context, apiKey: String, isIMAAdEnabled: Boolean) {
        imaAdEnabled = isIMAAdEnabled
    }

    @JvmStatic
    fun setup(context: Context, apiKey: String, isIMAAdEnabled: Boolean, googlePackageId: String) {
        setup(context, apiKey, isIMAAdEnabled)
        this.googlePackageId = googlePackageId
    }

    private fun client(): ApolloClient {
        client?.let { return it }
        // A value from setServerUrl wins over the system property; with neither, the exception
        // leaves fetch before anything is queued.
        val url = serverUrl ?: System.getProperty("livestream.graphql.url")
            ?: throw IllegalStateException("no live stream endpoint: set livestream.graphql.url")
        val okHttp = OkHttpClient.Builder().addInterceptor { chain ->
            val builder = chain.request().newBuilder()
            // Tokens are read per request, so tokens set after the client is built still apply;
            // with no tokens no Authorization header is sent.
            UserSessionStore.getInstance().authTokens()?.let { builder.header("Authorization", it.accessToken) }
            chain.proceed(builder.build())
        }.build()
        // The new client is stored, so its URL and interceptor stay fixed until setServerUrl
        // clears it.
        return ApolloClient.builder().serverUrl(url).okHttpClient(okHttp).build().also { client = it }
    }

    /** Asks for the match with its stream; the session infra flag lets the server hand out a CSL session. */
    @JvmStatic
    fun fetch(params: LiveStreamParams, callback: ApolloCall.Callback<MatchResponseQuery.Data>) {
        // Passes the match id, four absent inputs, the protocols HLS then DASH, and true for the
        // last input.
        val query = MatchResponseQuery(
            params.matchId, Input.absent(), Input.absent(), Input.absent(), Input.absent(),
            Input.optional(listOf(VideoProtocols.HLS, VideoProtocols.DASH)), Input.optional(true)
        )
        client().query(query).enqueue(callback)
    }
}
