/*
 * safeValueOf maps a server string to the constant with the same rawValue, and any other string to
 * UNKNOWN__, without throwing.
 */
package com.app.dream11.core.service.graphql.api.type

/**
 * GraphQL enum DepositOptionType. UNKNOWN__ stands for any value this client does not know.
 */
enum class DepositOptionType(
  val rawValue: String
) {
  UNKNOWN__("UNKNOWN__");

  companion object {
    fun safeValueOf(rawValue: String): DepositOptionType = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
