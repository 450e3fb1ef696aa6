/*
 * Signals a disconnect as a ConnectionCommand, optionally carrying the exception that caused it.
 */
package com.sendbird.android.internal.network.commands.internal

import com.sendbird.android.exception.SendbirdException

internal data class InternalDisconnectedCommand(
    val cause: SendbirdException? = null
) : ConnectionCommand()
