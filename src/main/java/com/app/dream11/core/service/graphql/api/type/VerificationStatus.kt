/*
 * safeValueOf scans the constants for one whose rawValue equals the string and returns UNKNOWN__
 * when none does, instead of throwing.
 */
package com.app.dream11.core.service.graphql.api.type

/**
 * GraphQL enum VerificationStatus. UNKNOWN__ stands for any value this client does not know.
 */
enum class VerificationStatus(
  val rawValue: String
) {
  UNKNOWN__("UNKNOWN__");

  companion object {
    fun safeValueOf(rawValue: String): VerificationStatus = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
