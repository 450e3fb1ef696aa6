package o

/** Reads loosely typed values (flow-state extras, JSON) as numbers. */
object Converters {
    /** The value as an Int: numbers are truncated, numeric strings parsed; anything else gives [default]. */
    @JvmStatic
    fun toIntOrDefault(value: Any?, default: Int): Int = when (value) {
        is Number -> value.toInt()
        is String -> value.trim().toIntOrNull() ?: default
        else -> default
    }

    /** A match whose contest data no longer changes: completed or abandoned. */
    @JvmStatic
    fun isMatchClosed(status: com.app.dream11.core.service.graphql.api.type.MatchStatus?): Boolean =
        status == com.app.dream11.core.service.graphql.api.type.MatchStatus.COMPLETED ||
            status == com.app.dream11.core.service.graphql.api.type.MatchStatus.ABANDONED
}
