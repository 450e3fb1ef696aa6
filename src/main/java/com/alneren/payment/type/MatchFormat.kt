/*
 * Maps the server's MatchFormat strings to constants; safeValueOf compares case-sensitively, so
 * "t20" gives UNKNOWN__, not T20.
 */
package com.alneren.payment.type

/** GraphQL enum MatchFormat of the payments schema (a match); values the app does not know read as UNKNOWN__. */
enum class MatchFormat(val rawValue: String) {
    T20("T20"),
    ODI("ODI"),
    TEST("TEST"),
    T10("T10"),
    OTHER("OTHER"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        @JvmStatic
        fun safeValueOf(rawValue: String): MatchFormat = values().find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
