package common

/** The screen or flow an analytics event came from. */
data class EventSource(val value: String)
