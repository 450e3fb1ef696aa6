package com.alralin.commons.upi

import java.io.Serializable

/** Whether paying by VPA (collect request) is offered; off until the server says otherwise. */
data class UpiCollectAvailability(
    val isInstrumentEnabled: Boolean = false,
    val health: UpiHealth? = null
) : Serializable
