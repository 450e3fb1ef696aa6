/*
 * Net banking entry; the base class gets only name and iconUrl, the other two arguments are null.
 */
package com.alralin.commons.pay_instrument

data class NetBankingInstrument(
    val name: String,
    val code: String,
    override val iconUrl: String?
) : PaymentInstrument(
    name,
    null,
    null,
    iconUrl
)
