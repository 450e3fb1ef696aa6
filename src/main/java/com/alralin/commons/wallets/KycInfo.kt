package com.alralin.commons.wallets

import java.io.Serializable

/** KYC data the own wallet is opened with. */
data class KycInfo(
    val firstName: String,
    val lastName: String,
    val dateOfBirth: String,
    val pan: String
) : Serializable
