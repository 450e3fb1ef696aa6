package com.sendbird.android.caching

/**
 * Configuration for enabling sqlcipher.
 */
data class SqlcipherConfig(
    /** passphrase for opening encrypted db. */
    val password: String,
    /** license code for sqlcipher. */
    val licenseCode: String? = null,
)
