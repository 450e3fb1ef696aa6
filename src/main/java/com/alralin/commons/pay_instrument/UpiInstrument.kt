/*
 * UPI entry that passes different base-class arguments depending on whether vpa is set.
 */
package com.alralin.commons.pay_instrument

/**
 * Null or empty vpa gives the base (name, name, null); otherwise it gets (vpa, name, appName).
 */
data class UpiInstrument(
        val name: String,
        val code: String,
        val appName: String?,
        val vpa: String?,
        override val iconUrl: String?
) : PaymentInstrument(
        if (vpa.isNullOrEmpty()) name else vpa,
        name,
        if (vpa.isNullOrEmpty()) null else appName,
        iconUrl
)
