/*
 * Threading and analytics helpers for the chat screens. Background work goes to RxJava's io
 * scheduler and UI work to the Android main thread. The two track functions build
 * ChatAnalyticsEvent maps and pass them to AnalyticsFeature.trackEvent.
 */
package common

import android.util.Log
import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers
import o.AnalyticsFeature

/** Runs the block on the io scheduler (analytics and other work that must not hold the screen). */
fun runInBackground(block: () -> Unit) {
    // The returned Disposable is dropped, so the block cannot be cancelled once scheduled.
    Schedulers.io().scheduleDirect { block() }
}

/** Logs a caught exception of the chat screens. */
fun logException(throwable: Throwable) {
    Log.e("Chat", throwable.message ?: throwable.javaClass.name, throwable)
}

/** The schedulers of the chat sheets' calls. */
fun ioScheduler(): Scheduler = Schedulers.io()

fun uiScheduler(): Scheduler = io.reactivex.android.schedulers.AndroidSchedulers.mainThread()

/** Where the chat screens do their background work. */
object WorkSchedulers {
    @JvmStatic
    fun io(): Scheduler = Schedulers.io()
}

/** A chat disposable that may be replaced while the screen lives. */
typealias DisposableTask = io.reactivex.disposables.Disposable

/** "GroupCreationInitiated": where group creation started and how big the list was. */
fun trackGroupCreationInitiated(feature: AnalyticsFeature, source: String, chatListSize: Int, participantCount: Int) {
    // Example: source "fab", 12 chats and 3 participants give eventName GroupCreationInitiated
    // with those three properties.
    feature.trackEvent(ChatAnalyticsEvent("GroupCreationInitiated", mapOf(
        "source" to source, "chatListSize" to chatListSize, "participantCount" to participantCount)))
}

/** "StartDmInitiated": where starting a DM began and how big the list was. */
fun trackStartDmInitiated(feature: AnalyticsFeature, source: String, chatListSize: Int) {
    feature.trackEvent(ChatAnalyticsEvent("StartDmInitiated", mapOf("source" to source, "chatListSize" to chatListSize)))
}

/** A chat analytics event given by name and properties. */
class ChatAnalyticsEvent(private val eventName: String, private val properties: Map<String, Any?>) : analytics.AnalyticsEvent {
    /**
     * Null values are dropped, so the map never holds null. eventName goes in first, so a property
     * also named eventName would replace it.
     */
    override fun toMap(): Map<String, Any> = LinkedHashMap<String, Any>().apply {
        put("eventName", eventName)
        properties.forEach { (k, v) -> if (v != null) put(k, v) }
    }
}
