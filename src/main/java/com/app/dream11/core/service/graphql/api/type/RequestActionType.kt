/*
 * safeValueOf finds the constant with an equal rawValue, or UNKNOWN__ when there is none, so
 * parsing here does not throw.
 */
package com.app.dream11.core.service.graphql.api.type

/**
 * GraphQL enum RequestActionType. UNKNOWN__ stands for any value this client does not know.
 */
enum class RequestActionType(
  val rawValue: String
) {
  UNKNOWN__("UNKNOWN__");

  companion object {
    fun safeValueOf(rawValue: String): RequestActionType = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
