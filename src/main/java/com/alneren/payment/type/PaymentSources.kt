/*
 * Decodes PaymentSources; D11 is its only known value, and safeValueOf's exact match maps any
 * other string to UNKNOWN__.
 */
package com.alneren.payment.type

/** GraphQL enum PaymentSources of the payments schema (where a purchase comes from); values the app does not know read as UNKNOWN__. */
enum class PaymentSources(val rawValue: String) {
    D11("D11"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        @JvmStatic
        fun safeValueOf(rawValue: String): PaymentSources = values().find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
