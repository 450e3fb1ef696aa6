/*
 * safeValueOf checks each constant's rawValue for exact equality and falls back to UNKNOWN__,
 * which keeps unmatched strings from throwing.
 */
package com.app.dream11.core.service.graphql.api.type

/**
 * GraphQL enum TierStateChangeEnum. UNKNOWN__ stands for any value this client does not know.
 */
enum class TierStateChangeEnum(
  val rawValue: String
) {
  UNKNOWN__("UNKNOWN__");

  companion object {
    fun safeValueOf(rawValue: String): TierStateChangeEnum = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
