package com.alralin.cards

/** What the card 3-D Secure page was opened for: pay with a new card (and save it), or with a saved card. */
enum class CardTransactionType { SAVE_CARD_AND_PAY, ACS }
