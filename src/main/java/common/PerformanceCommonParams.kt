package common

/** Where a screen's load is measured: its load instance, the source that opened it and the active screen. */
data class PerformanceCommonParams(val loadInstanceId: String, val source: String, val activeScreenName: String)
