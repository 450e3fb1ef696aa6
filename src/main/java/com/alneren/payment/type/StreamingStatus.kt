/*
 * Decodes StreamingStatus strings; its NOT_STARTED and LIVE share raw values with MatchStatus but
 * are separate constants, found by exact match.
 */
package com.alneren.payment.type

/** GraphQL enum StreamingStatus of the payments schema (a match's stream); values the app does not know read as UNKNOWN__. */
enum class StreamingStatus(val rawValue: String) {
    NOT_STARTED("NOT_STARTED"),
    LIVE("LIVE"),
    ENDED("ENDED"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        @JvmStatic
        fun safeValueOf(rawValue: String): StreamingStatus = values().find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
