/*
 * safeValueOf returns the constant with an equal rawValue, or UNKNOWN__ where valueOf would throw.
 */
package com.app.dream11.core.service.graphql.api.type

/**
 * GraphQL enum StatType. UNKNOWN__ stands for any value this client does not know.
 */
enum class StatType(
  val rawValue: String
) {
  UNKNOWN__("UNKNOWN__");

  companion object {
    fun safeValueOf(rawValue: String): StatType = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
