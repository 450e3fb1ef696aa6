/*
 * safeValueOf compares the server string with each rawValue in declaration order: "IN_PROGRESS"
 * gives IN_PROGRESS, while "in_progress" or any string no constant carries gives UNKNOWN__, which
 * callers must therefore handle.
 */
package com.app.dream11.core.service.graphql.api.type

/**
 * GraphQL enum MatchStatus. UNKNOWN__ stands for any value this client does not know.
 */
enum class MatchStatus(
  val rawValue: String
) {
  ABANDONED("ABANDONED"),
  COMPLETED("COMPLETED"),
  IN_PROGRESS("IN_PROGRESS"),
  NOT_STARTED("NOT_STARTED"),
  UP_COMING("UP_COMING"),
  WAITING_FOR_REVIEW("WAITING_FOR_REVIEW"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    fun safeValueOf(rawValue: String): MatchStatus = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
