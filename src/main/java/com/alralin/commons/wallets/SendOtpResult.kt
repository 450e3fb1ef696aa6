/*
 * Holds a mobile number and validate token as one immutable value pair.
 */
package com.alralin.commons.wallets

data class SendOtpResult(
    val mobileNumber: String,
    val validateToken: String
)
