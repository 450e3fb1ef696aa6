package o

/** The video player's logger, handed to o.TrackSelectionHelper. */
fun interface PlayerLogger {
    /** One line at a log level (e.g. 2) under a tag (o.PlayerAnalyticsListener logs its load events). */
    fun log(level: Int, tag: String, message: String)
}
