package com.alralin.commons.cards

import com.alralin.commons.HealthStatus
import java.io.Serializable

/** Server-reported health of a card's bank or network, with the message to show. */
data class InstrumentHealth(
    val healthStatus: HealthStatus,
    val message: String? = null,
    val iconUrl: String? = null,
    val textColor: String? = null,
    val backgroundColor: String? = null,
    val disablePayment: Boolean = false,
    val shouldBlockOnDownHealth: Boolean = false
) : Serializable
