/*
 * Models the order and merchant data that asAuthModel decodes from a URL-safe Base64 JSON string,
 * mapped to Gson through the annotated keys.
 */
package com.alralin.commons

import com.alralin.commons.wallets.KycInfo
import com.google.gson.annotations.SerializedName

/**
 * Only merchantKey, accountKey and customer lack defaults; amount falls back to 0.0, and the JSON
 * key "KYCInfo" differs from the property name kycInfo.
 */
data class AuthModel(@SerializedName("merchantKey") val merchantKey: String,
                     @SerializedName("accountKey") val accountKey: String,
                     @SerializedName("orderNumber") val orderNumber: String? = null,
                     @SerializedName("amount") val amount: Double = 0.0,
                     @SerializedName("customer") val customer: Customer,
                     @SerializedName("currency") val currency: String? = null,
                     @SerializedName("postPaymentUrl") val postPaymentUrl: PostPaymentUrl? = null,
                     @SerializedName("KYCInfo") val kycInfo: KycInfo? = null,
                     @SerializedName("orderType") val orderType: String? = null,
                     @SerializedName("meta") val meta: HashMap<String, Any>? = null)
