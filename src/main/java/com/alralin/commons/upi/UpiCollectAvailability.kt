package com.alralin.commons.upi

import com.alralin.commons.cards.InstrumentHealth
import java.io.Serializable

/** Whether paying by VPA (collect request) is offered; off until the server says otherwise. */
data class UpiCollectAvailability(
    val isInstrumentEnabled: Boolean = false,
    val health: InstrumentHealth? = null
) : Serializable
