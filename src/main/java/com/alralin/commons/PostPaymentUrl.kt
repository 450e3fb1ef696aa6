package com.alralin.commons

import com.google.gson.annotations.SerializedName

/**
 * Pages the gateway returns to after a payment.
 */
data class PostPaymentUrl(@SerializedName("success") val success: String? = null,
                          @SerializedName("failure") val failure: String? = null)
