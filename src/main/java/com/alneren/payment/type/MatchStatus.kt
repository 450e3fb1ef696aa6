/*
 * Turns raw MatchStatus strings into constants by a linear, case-sensitive search; "LIVE" gives
 * LIVE, while "Live" gives UNKNOWN__.
 */
package com.alneren.payment.type

/** GraphQL enum MatchStatus of the payments schema (a match); values the app does not know read as UNKNOWN__. */
enum class MatchStatus(val rawValue: String) {
    NOT_STARTED("NOT_STARTED"),
    LIVE("LIVE"),
    COMPLETED("COMPLETED"),
    ABANDONED("ABANDONED"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        @JvmStatic
        fun safeValueOf(rawValue: String): MatchStatus = values().find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
