/*
 * Immutable event record carrying only the action's name.
 */
package com.app.dream11.model

data class UPCActionEvent(
        val name: String
)
