/*
 * Holds a single entry fee amount as a Double.
 */
package com.app.dream11.model

data class EntryFeeModel(
    val amount: Double
)
