/*
 * Turns raw OrderStatus strings into constants; safeValueOf searches all values for an exact
 * rawValue match, so "REFUNDED" maps to REFUNDED and "refunded" to UNKNOWN__.
 */
package com.alneren.payment.type

/** GraphQL enum OrderStatus of the payments schema (a pass order); values the app does not know read as UNKNOWN__. */
enum class OrderStatus(val rawValue: String) {
    PENDING("PENDING"),
    SUCCESS("SUCCESS"),
    FAILED("FAILED"),
    REFUND_INITIATED("REFUND_INITIATED"),
    REFUNDED("REFUNDED"),
    REFUND_FAILED("REFUND_FAILED"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        @JvmStatic
        fun safeValueOf(rawValue: String): OrderStatus = values().find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
