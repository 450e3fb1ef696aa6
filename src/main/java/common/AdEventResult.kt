package common

/** A player event made from an ad event. */
class AdEventResult(private val eventName: String, private val eventData: Map<String, Any?>) {
    fun getEventName(): String = eventName
    fun getEventData(): Map<String, @JvmSuppressWildcards Any?> = eventData
}
