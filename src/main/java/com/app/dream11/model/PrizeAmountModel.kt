package com.app.dream11.model

/** A contest's prize amount. */
data class PrizeAmountModel(
    val amount: Double
)
