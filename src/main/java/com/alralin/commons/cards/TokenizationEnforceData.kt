package com.alralin.commons.cards

import java.io.Serializable

/** An order's enforced card-saving consent: the consent sheet's texts and icon, and the final appeal when it is on. */
data class TokenizationEnforceData(
    val isFinalAppealEnabled: Boolean,
    val finalAppealTitle: String?,
    val finalAppealMessage: String?,
    val headerText: String?,
    val longMessages: List<String>?,
    val bulletPointers: List<String>?,
    val iconUrl: String?
) : Serializable
