package com.alralin.commons.cards

import java.io.Serializable

/** What the server knows of a card number's first digits. */
data class BinInfo(
    val bin: String,
    val binMetaData: BinMetaData,
    val country: String? = null,
    val health: InstrumentHealth? = null,
    val shouldBlockOnDownHealth: Boolean = false,
    val supportsSubscription: Boolean = false,
    val consentData: ConsentData = ConsentData(ConsentType.NONE)
) : Serializable
