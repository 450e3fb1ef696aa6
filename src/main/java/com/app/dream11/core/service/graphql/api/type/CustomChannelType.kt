/*
 * safeValueOf returns the constant whose rawValue equals the string exactly, else UNKNOWN__, so an
 * unmatched string never throws.
 */
package com.app.dream11.core.service.graphql.api.type

/**
 * GraphQL enum CustomChannelType. UNKNOWN__ stands for any value this client does not know.
 */
enum class CustomChannelType(
  val rawValue: String
) {
  UNKNOWN__("UNKNOWN__");

  companion object {
    fun safeValueOf(rawValue: String): CustomChannelType = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
