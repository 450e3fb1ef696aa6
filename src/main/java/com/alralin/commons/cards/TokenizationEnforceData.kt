package com.alralin.commons.cards

import java.io.Serializable

data class TokenizationEnforceData(
    val isFinalAppealEnabled: Boolean,
    val finalAppealTitle: String?,
    val finalAppealMessage: String?
) : Serializable
