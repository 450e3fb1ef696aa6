/*
 * safeValueOf scans values() for an exactly equal rawValue and returns UNKNOWN__ on no match,
 * where valueOf would throw.
 */
package com.app.dream11.core.service.graphql.api.type

/**
 * GraphQL enum AggregatorType. UNKNOWN__ stands for any value this client does not know.
 */
enum class AggregatorType(
  val rawValue: String
) {
  UNKNOWN__("UNKNOWN__");

  companion object {
    fun safeValueOf(rawValue: String): AggregatorType = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
