/*
 * safeValueOf gives the constant whose rawValue equals the string, and UNKNOWN__ for any other
 * string.
 */
package com.app.dream11.core.service.graphql.api.type

/**
 * GraphQL enum TierType. UNKNOWN__ stands for any value this client does not know.
 */
enum class TierType(
  val rawValue: String
) {
  UNKNOWN__("UNKNOWN__");

  companion object {
    fun safeValueOf(rawValue: String): TierType = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
