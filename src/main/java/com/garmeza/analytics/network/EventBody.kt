package com.garmeza.analytics.network

import java.io.Serializable
import java.util.HashMap
import com.google.gson.annotations.SerializedName as FieldName

/**
 * Defaults let it be built empty, with no name or props.
 */
data class EventBody(
    @FieldName("eventName")
    val eventName: String = "",
    @FieldName("props")
    var params: Map<String, Any> = HashMap()
) : Serializable
