/*
 * Only UNKNOWN__ is declared, so safeValueOf maps every string, "UNKNOWN__" included, to
 * UNKNOWN__.
 */
package com.alralin.graphql.type

/**
 * GraphQL enum CardCategory. UNKNOWN__ stands for any value this client does not know.
 */
enum class CardCategory(
  val rawValue: String
) {
  UNKNOWN__("UNKNOWN__");

  companion object {
    fun safeValueOf(rawValue: String): CardCategory = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
