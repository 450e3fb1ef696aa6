/*
 * Decodes SubscriptionPurchaseType strings by exact rawValue match; "RENEWAL" gives RENEWAL, while
 * blank or lowercase input gives UNKNOWN__.
 */
package com.alneren.payment.type

/** GraphQL enum SubscriptionPurchaseType of the payments schema (a subscription purchase); values the app does not know read as UNKNOWN__. */
enum class SubscriptionPurchaseType(val rawValue: String) {
    NEW("NEW"),
    RENEWAL("RENEWAL"),
    UPGRADE("UPGRADE"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        @JvmStatic
        fun safeValueOf(rawValue: String): SubscriptionPurchaseType = values().find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
