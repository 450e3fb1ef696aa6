package com.alralin.commons.cards

import java.io.Serializable

/** A saved card as the CVV screen needs it: token, display data and consent. */
data class SavedCardDetails(
    val cardToken: String,
    val cardNumber: String,
    val cardIssuer: String?,
    val cardBrand: String?,
    val cardType: String?,
    val cardLogoUrl: String?,
    val consentData: ConsentData
) : Serializable
