/*
 * safeValueOf compares whole strings, so "EXT_INSIDEAPP" gives EXT_INSIDEAPP, and a string no
 * constant carries gives UNKNOWN__ without throwing.
 */
package com.app.dream11.core.service.graphql.api.type

/**
 * GraphQL enum RedirectionTypes. UNKNOWN__ stands for any value this client does not know.
 */
enum class RedirectionTypes(
  val rawValue: String
) {
  EXT_INSIDEAPP("EXT_INSIDEAPP"),

  EXT_OUTSIDEAPP("EXT_OUTSIDEAPP"),

  UNKNOWN__("UNKNOWN__");

  companion object {
    fun safeValueOf(rawValue: String): RedirectionTypes = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
