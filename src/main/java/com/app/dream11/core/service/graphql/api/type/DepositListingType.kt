/*
 * Server strings become constants through safeValueOf, which returns the first constant with an
 * equal rawValue or else UNKNOWN__.
 */
package com.app.dream11.core.service.graphql.api.type

/**
 * GraphQL enum DepositListingType. UNKNOWN__ stands for any value this client does not know.
 */
enum class DepositListingType(
  val rawValue: String
) {
  UNKNOWN__("UNKNOWN__");

  companion object {
    fun safeValueOf(rawValue: String): DepositListingType = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
