/*
 * Wallet entry with nullable link and recharge flags; the base class gets only name and iconUrl.
 */
package com.alralin.commons.pay_instrument

data class WalletInstrument(
    val name: String,
    val code: String,
    val isLinkable: Boolean?,
    val isRechargeable: Boolean?,
    override val iconUrl: String?
) : PaymentInstrument(
    name,
    null,
    null,
    iconUrl
)
