/*
 * Wraps a single message string as an immutable, equality-comparable data value.
 */
package com.alralin.commons.wallets

data class UnlinkResult(
    val message: String
)
