/*
 * safeValueOf compares the string with each constant's rawValue and gives UNKNOWN__ when none
 * match, instead of throwing.
 */
package com.app.dream11.core.service.graphql.api.type

/**
 * GraphQL enum AwardType. UNKNOWN__ stands for any value this client does not know.
 */
enum class AwardType(
  val rawValue: String
) {
  UNKNOWN__("UNKNOWN__");

  companion object {
    fun safeValueOf(rawValue: String): AwardType = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
