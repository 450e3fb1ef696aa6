/*
 * Mirrors the commons ConsentType names plus UNKNOWN__; matching is case-sensitive, so "IMPLICIT"
 * gives IMPLICIT but "implicit" gives UNKNOWN__.
 */
package com.alralin.graphql.type

/**
 * GraphQL enum ConsentType. UNKNOWN__ stands for any value this client does not know.
 */
enum class ConsentType(
  val rawValue: String
) {
  EXPLICIT("EXPLICIT"),
  IMPLICIT("IMPLICIT"),
  NONE("NONE"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    fun safeValueOf(rawValue: String): ConsentType = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
