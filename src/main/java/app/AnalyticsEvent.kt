package app

/** One analytics event of the video player: its name and properties. */
class AnalyticsEvent(val name: String, val properties: Map<String, Any?>)
