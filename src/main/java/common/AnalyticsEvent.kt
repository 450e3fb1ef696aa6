package common

/** One payment SDK analytics event as it is posted to the analytics endpoint (AnalyticsApi): its name and parameters. */
class AnalyticsEvent(val eventName: String, val params: Map<String, Any?>)
