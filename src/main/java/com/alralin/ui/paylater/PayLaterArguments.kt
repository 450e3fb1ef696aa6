package com.alralin.ui.paylater

/** What the pay-later phone step is opened with. */
internal data class PayLaterArguments(
    val base64Request: String,
    val checksum: String,
    val payLaterName: String,
    val offerTags: ArrayList<String>,
)
