/*
 * Each implementation gives one map per event, and AnalyticsEventSender reads its eventName entry.
 */
package analytics

/**
 * A typed analytics event: its name and properties as the map the trackers send.
 */
interface AnalyticsEvent {
    fun toMap(): Map<String, Any>
}
