/*
 * Only title is required; subtitle, icon URL and extra info may be null.
 */
package com.alralin.commons.wallets

/** What a payment-option row shows for an instrument. */
interface PayInstrumentItemDetails {
    val title: String
    val subtitle: String?
    val iconUrl: String?
    val otherInfo: String?
}
