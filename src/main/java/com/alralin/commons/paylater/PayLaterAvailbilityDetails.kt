/*
 * Holds two separate Boolean flags, isEligible and isLinked, that can vary independently.
 */
package com.alralin.commons.paylater

data class PayLaterAvailbilityDetails(
    val isEligible: Boolean,
    val isLinked: Boolean
)
