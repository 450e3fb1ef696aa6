/*
 * Raw wallet names from GraphQL; unlike the commons Wallet enum it also has ALRALIN_WALLET, and
 * safeValueOf maps unmatched strings to UNKNOWN__.
 */
package com.alralin.graphql.type

/**
 * GraphQL enum Wallet. UNKNOWN__ stands for any value this client does not know.
 */
enum class Wallet(
  val rawValue: String
) {
  ALRALIN("ALRALIN"),
  ALRALIN_WALLET("ALRALIN_WALLET"),
  AMAZONPAY("AMAZONPAY"),
  MOBIKWIK("MOBIKWIK"),
  PAYTM("PAYTM"),
  PHONEPE("PHONEPE"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    fun safeValueOf(rawValue: String): Wallet = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
