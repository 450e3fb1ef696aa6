/*
 * Decodes ProductType strings by exact, case-sensitive comparison with each rawValue; "Pass" gives
 * UNKNOWN__, not PASS.
 */
package com.alneren.payment.type

/** GraphQL enum ProductType of the payments schema (what a product is); values the app does not know read as UNKNOWN__. */
enum class ProductType(val rawValue: String) {
    PASS("PASS"),
    SUBSCRIPTION("SUBSCRIPTION"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        @JvmStatic
        fun safeValueOf(rawValue: String): ProductType = values().find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
