package com.app.dream11.model

/**
 * One tracker's setting for an event (EventConfigResolver): a tracker named like the integration is
 * switched off by enable = false, and its properties with enabled = false are dropped.
 */
data class Integrations(
    val name: String?,
    val enable: Boolean?,
    val properties: List<Properties>?
)
