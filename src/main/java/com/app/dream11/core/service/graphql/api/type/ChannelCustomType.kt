/*
 * Parsing goes through safeValueOf, a linear search on rawValue that falls back to UNKNOWN__
 * rather than throwing like valueOf.
 */
package com.app.dream11.core.service.graphql.api.type

/**
 * GraphQL enum ChannelCustomType. UNKNOWN__ stands for any value this client does not know.
 */
enum class ChannelCustomType(
  val rawValue: String
) {
  UNKNOWN__("UNKNOWN__");

  companion object {
    fun safeValueOf(rawValue: String): ChannelCustomType = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
