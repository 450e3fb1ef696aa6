package com.alralin.commons.cards

/**
 * RBI card-tokenisation consent: NONE (card not saved), IMPLICIT (saved with the notice shown),
 * EXPLICIT (saved only when the user ticks the consent box).
 */
enum class ConsentType { NONE, IMPLICIT, EXPLICIT }
