/*
 * Top-level helpers for the bridge: endpoint and key settings read from system properties, Giphy
 * setup, and log extensions that share one tag.
 */
package shared

import android.content.Context
import android.util.Log
import com.app.dream11.core.service.graphql.GraphQlEndpoint
import com.giphy.sdk.ui.Giphy
import java.net.URI

private const val TAG = "D11RBridge"

/** The app's GraphQL endpoint (the setting graphql.endpoint). */
fun getGraphqlEndpoint(): String = GraphQlEndpoint.main()

/** The app's REST API root: the setting api.endpoint, else the GraphQL endpoint's host. */
fun getApiEndpoint(): String = System.getProperty("api.endpoint") ?: URI(GraphQlEndpoint.main()).resolve("/").toString()

/** The key JS encrypts its stored data with: the setting encryption.key (none set: empty). */
fun getEncryptionKey(): String = System.getProperty("encryption.key", "")

/** GIF search is made ready before a GIF sheet opens: Giphy is configured with the key it holds. */
fun initGifSupport(context: Context) {
    Giphy.configure(context, Giphy.apiKey ?: "", true)
}

fun Throwable.logException() {
    // A throwable without a message is logged under its class name, with its stack trace attached.
    Log.e(TAG, message ?: javaClass.name, this)
}

fun String.logMessage() {
    Log.i(TAG, this)
}

/** 1 for true, 0 for false (analytics properties carry flags as numbers). */
fun Boolean.toInt(): Int = if (this) 1 else 0
