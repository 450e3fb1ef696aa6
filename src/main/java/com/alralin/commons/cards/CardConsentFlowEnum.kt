/*
 * Three constants naming card flows: ADD_CARD, ADD_CARD_AND_PAY and SAVED_CARD.
 */
package com.alralin.commons.cards

enum class CardConsentFlowEnum { ADD_CARD, ADD_CARD_AND_PAY, SAVED_CARD }
