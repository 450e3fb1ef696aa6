/*
 * safeValueOf looks through values() for a matching rawValue; any string without one, the empty
 * string included, yields UNKNOWN__ instead of an exception.
 */
package com.app.dream11.core.service.graphql.api.type

/**
 * GraphQL enum DepositOptionStatus. UNKNOWN__ stands for any value this client does not know.
 */
enum class DepositOptionStatus(
  val rawValue: String
) {
  UNKNOWN__("UNKNOWN__");

  companion object {
    fun safeValueOf(rawValue: String): DepositOptionStatus = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
