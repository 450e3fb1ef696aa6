/*
 * safeValueOf matches rawValue exactly, so "PAGE" gives PAGE, while "page" or an empty string
 * gives UNKNOWN__.
 */
package com.app.dream11.core.service.graphql.api.type

/**
 * GraphQL enum UserType. UNKNOWN__ stands for any value this client does not know.
 */
enum class UserType(
  val rawValue: String
) {
  CELEBRITY("CELEBRITY"),
  PAGE("PAGE"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    fun safeValueOf(rawValue: String): UserType = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
