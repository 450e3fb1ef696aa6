/*
 * Customer record inside AuthModel, mapped by Gson through the annotated keys; only id has no
 * default.
 */
package com.alralin.commons

import com.google.gson.annotations.SerializedName

data class Customer(@SerializedName("id") val id: String,
                    @SerializedName("phone") val phone: String? = null,
                    @SerializedName("email") val email: String? = null,
                    @SerializedName("meta") val meta: String? = null)
