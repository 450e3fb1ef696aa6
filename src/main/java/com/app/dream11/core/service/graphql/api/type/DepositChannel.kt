/*
 * safeValueOf matches rawValue exactly and case-sensitively, so a lowercase spelling of a known
 * value gives UNKNOWN__ rather than an exception.
 */
package com.app.dream11.core.service.graphql.api.type

/**
 * GraphQL enum DepositChannel. UNKNOWN__ stands for any value this client does not know.
 */
enum class DepositChannel(
  val rawValue: String
) {
  GOOGLEPAY("GOOGLEPAY"),
  PHONEPE("PHONEPE"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    fun safeValueOf(rawValue: String): DepositChannel = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
