package com.app.dream11.model

/**
 * An event property an integration keeps or drops (enabled = false drops it).
 */
data class Properties(
    val propertyName: String?,
    val enabled: Boolean?
)
