package com.alralin.commons.cards

import java.io.Serializable

/** The tokenisation consent to show for a card, as the server sent it. */
data class ConsentData(
    val consentType: ConsentType,
    val consentMessage: String? = null,
    val disableMessage: String? = null,
    val textColor: String? = null,
    val backgroundColor: String? = null,
    val headerText: String? = null,
    val imageUrl: String? = null,
    val tokenisationKnowMoreData: TokenizationKnowMoreData? = null,
    val tokenisationEnforceData: TokenizationEnforceData? = null,
    val preSelectConsent: Boolean = false,
    val longMessages: ArrayList<String>? = null,
    val descriptionPointers: ArrayList<String>? = null,
    val infoLink: String? = null,
    val infoLinkText: String? = null
) : Serializable
