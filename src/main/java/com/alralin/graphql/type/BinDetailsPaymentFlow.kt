/*
 * Each rawValue equals its constant's name; safeValueOf returns UNKNOWN__ instead of throwing, so
 * "OTHER" gives UNKNOWN__.
 */
package com.alralin.graphql.type

/**
 * GraphQL enum BinDetailsPaymentFlow. UNKNOWN__ stands for any value this client does not know.
 */
enum class BinDetailsPaymentFlow(
  val rawValue: String
) {
  MANAGE_PAYMENTS("MANAGE_PAYMENTS"),
  NORMAL("NORMAL"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    fun safeValueOf(rawValue: String): BinDetailsPaymentFlow = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
