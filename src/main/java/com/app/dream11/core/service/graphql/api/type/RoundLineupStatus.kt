/*
 * safeValueOf matches the server string against each rawValue and turns a string with no match
 * into UNKNOWN__, not an exception.
 */
package com.app.dream11.core.service.graphql.api.type

/**
 * GraphQL enum RoundLineupStatus. UNKNOWN__ stands for any value this client does not know.
 */
enum class RoundLineupStatus(
  val rawValue: String
) {
  UNKNOWN__("UNKNOWN__");

  companion object {
    fun safeValueOf(rawValue: String): RoundLineupStatus = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
