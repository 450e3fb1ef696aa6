package com.alralin.commons.cards

import java.io.Serializable

/** Issuer, brand and the number/CVV lengths the card's BIN allows. */
data class BinMetaData(
    val issuer: String?,
    val brand: String?,
    val minLength: Int = 12,
    val maxLength: Int = 19,
    val cvvLength: Int = 3,
    val type: String? = null,
    /** The brand icon's URL, shown in the card number field. */
    val src: String? = null
) : Serializable
