package common

/** A performance-tracking milestone a screen reports (api_initiated, view_render, stop_tracking...). */
data class PerformanceEvent(val name: String)
