/*
 * safeValueOf compares rawValue exactly, so "PAYTM" maps to PAYTM while "paytm" falls to
 * UNKNOWN__; each lookup scans values() linearly.
 */
package com.alralin.graphql.type

/**
 * GraphQL enum PaymentInstrument: the UPI app an order is paid with. UNKNOWN__ stands for any value
 * this client does not know.
 */
enum class PaymentInstrument(
  val rawValue: String
) {
  GPAY("GPAY"),
  PHONEPE("PHONEPE"),
  PAYTM("PAYTM"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    fun safeValueOf(rawValue: String): PaymentInstrument = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
