/*
 * Each constant keeps its server string in rawValue; safeValueOf finds the equal one or falls back
 * to UNKNOWN__.
 */
package com.app.dream11.core.service.graphql.api.type

/**
 * GraphQL enum ListingItemType. UNKNOWN__ stands for any value this client does not know.
 */
enum class ListingItemType(
  val rawValue: String
) {
  UNKNOWN__("UNKNOWN__");

  companion object {
    fun safeValueOf(rawValue: String): ListingItemType = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
