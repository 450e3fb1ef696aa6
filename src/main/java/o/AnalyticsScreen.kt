package o

/** The screen (category) part of an analytics event ("login_selection"). */
data class AnalyticsScreen(val name: String)
