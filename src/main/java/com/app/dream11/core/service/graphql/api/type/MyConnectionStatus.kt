/*
 * safeValueOf compares whole strings against each rawValue: "BLOCKED_BY" gives BLOCKED_BY, not
 * BLOCK, and an unmatched string gives UNKNOWN__.
 */
package com.app.dream11.core.service.graphql.api.type

/**
 * GraphQL enum MyConnectionStatus. UNKNOWN__ stands for any value this client does not know.
 */
enum class MyConnectionStatus(
  val rawValue: String
) {
  BLOCK("BLOCK"),
  BLOCKED_BY("BLOCKED_BY"),
  BOTH("BOTH"),
  FOLLOW("FOLLOW"),
  FOLLOWING("FOLLOWING"),
  NOT_CONNECTED("NOT_CONNECTED"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    fun safeValueOf(rawValue: String): MyConnectionStatus = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
