/*
 * Server strings are parsed by safeValueOf, which scans values() for an equal rawValue and
 * otherwise returns UNKNOWN__.
 */
package com.app.dream11.core.service.graphql.api.type

/**
 * GraphQL enum SubSectionType. UNKNOWN__ stands for any value this client does not know.
 */
enum class SubSectionType(
  val rawValue: String
) {
  UNKNOWN__("UNKNOWN__");

  companion object {
    fun safeValueOf(rawValue: String): SubSectionType = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
