/*
 * Decodes PaymentPassType strings; matching is exact, so "SUBSCRIPTION_PRODUCT" maps to its own
 * constant and never to SUBSCRIPTION by prefix.
 */
package com.alneren.payment.type

/** GraphQL enum PaymentPassType of the payments schema (how a pass is bought); values the app does not know read as UNKNOWN__. */
enum class PaymentPassType(val rawValue: String) {
    ONE_TIME("ONE_TIME"),
    SUBSCRIPTION("SUBSCRIPTION"),
    SUBSCRIPTION_PRODUCT("SUBSCRIPTION_PRODUCT"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        @JvmStatic
        fun safeValueOf(rawValue: String): PaymentPassType = values().find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
