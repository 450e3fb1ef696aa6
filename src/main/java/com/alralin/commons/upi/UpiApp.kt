package com.alralin.commons.upi

import java.io.Serializable

/** An installed UPI app that can take a UPI intent. */
data class UpiApp(
    val packageName: String?,
    val className: String?,
    val displayName: String?,
    val iconUrl: String?
) : Serializable
