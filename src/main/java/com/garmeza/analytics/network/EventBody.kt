/*
 * Serializable event payload; Gson writes params under the JSON key "props" and eventName
 * unchanged.
 */
package com.garmeza.analytics.network

import java.io.Serializable
import java.util.HashMap
import com.google.gson.annotations.SerializedName

data class EventBody(
    @SerializedName("eventName")
    val eventName: String = "",
    @SerializedName("props")
    var params: Map<String, Any> = HashMap()
) : Serializable
