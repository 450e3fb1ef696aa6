/*
 * safeValueOf searches the constants for an equal rawValue and answers UNKNOWN__ on no match, so
 * parsing never throws.
 */
package com.app.dream11.core.service.graphql.api.type

/**
 * GraphQL enum LineupStatusEnum. UNKNOWN__ stands for any value this client does not know.
 */
enum class LineupStatusEnum(
  val rawValue: String
) {
  UNKNOWN__("UNKNOWN__");

  companion object {
    fun safeValueOf(rawValue: String): LineupStatusEnum = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
