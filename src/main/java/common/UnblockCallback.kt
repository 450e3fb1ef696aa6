/*
 * Types around changing the relation with another user: a callback for the outcome, the outcome's
 * data, a close request carrying a code, and an analytics event that flattens to a map.
 */
package common

import com.app.dream11.core.service.graphql.api.type.MyConnectionStatus

/** Hears how an unblock asked from the unblock sheet ended. */
interface UnblockCallback {
    /** The user's new relation with the unblocked user. */
    fun onStatusChanged(status: MyConnectionStatus)

    /** The server's message about the change. */
    fun onMessage(message: String)

    fun onError(error: ErrorResult)
}

/** A relation change's answer: the new status and the server's message. */
data class ConnectionResult(val status: MyConnectionStatus, val message: String?)

/** Asks the screen to close; [code] says which screen's request it ends. */
class DismissEvent(private val code: Int, private val data: Any?) {
    fun code(): Int = code
}

/** "UnfollowButtonClicked" as a typed event: the relation, the other user and where it was tapped. */
data class ConnectionStatusEvent(
    val connectionStatus: analytics.ConnectionStatusProperty,
    val otherUserId: analytics.OtherUserIdProperty,
    val source: analytics.SourceProperty
) : analytics.AnalyticsEvent {
    /**
     * The keys are fixed strings the analytics destinations read; each value is the wrapped
     * property's value, so a source property holding "chat" gives "source" to "chat".
     */
    override fun toMap(): Map<String, Any> = mapOf("eventName" to "UnfollowButtonClicked",
        "connectionStatus" to connectionStatus.value, "other_user_id" to otherUserId.value, "source" to source.value)
}
