/*
 * Decodes PaymentEntityType; MATCH is the only known value, so safeValueOf maps any other string,
 * including "match", to UNKNOWN__.
 */
package com.alneren.payment.type

/** GraphQL enum PaymentEntityType of the payments schema (what passes are sold for); values the app does not know read as UNKNOWN__. */
enum class PaymentEntityType(val rawValue: String) {
    MATCH("MATCH"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        @JvmStatic
        fun safeValueOf(rawValue: String): PaymentEntityType = values().find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
