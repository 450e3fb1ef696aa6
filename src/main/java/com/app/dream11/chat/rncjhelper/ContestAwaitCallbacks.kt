/*
 * Holds one string identifier as an immutable value with data-class equality.
 */
package com.app.dream11.chat.rncjhelper

data class ContestAwaitCallbacks(
        val awaitCallbackUuid: String
)
