package com.alralin.commons.upi

import com.alralin.commons.HealthStatus
import java.io.Serializable

/** Server-reported health of UPI (collect) or of one UPI app, with the message to show under it. */
data class UpiHealth(
    val healthMessage: String = "",
    val textColor: String = "",
    val healthIcon: String = "",
    val disablePayment: Boolean = false,
    val upiAppHealthStatus: HealthStatus = HealthStatus.DOWN
) : Serializable
