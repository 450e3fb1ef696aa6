package com.alralin.commons.cards

import java.io.Serializable

/** One saved (tokenised) card in the user's list. */
data class SavedCardModel(
    val cardToken: String,
    val cardNumber: String,
    val expiryMonth: String,
    val expiryYear: String,
    val isExpired: Boolean,
    val cardIssuer: String?,
    val cardBrand: String,
    val cardType: String,
    val cardLogoUrl: String?,
    val nickName: String?,
    val nameOnCard: String?,
    val isAvailable: Boolean,
    val errorMessage: String?,
    val health: InstrumentHealth?
) : Serializable
