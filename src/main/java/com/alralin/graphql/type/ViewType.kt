/*
 * Declares only UNKNOWN__, so safeValueOf returns UNKNOWN__ whatever string it gets.
 */
package com.alralin.graphql.type

/**
 * GraphQL enum ViewType. UNKNOWN__ stands for any value this client does not know.
 */
enum class ViewType(
  val rawValue: String
) {
  UNKNOWN__("UNKNOWN__");

  companion object {
    fun safeValueOf(rawValue: String): ViewType = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
