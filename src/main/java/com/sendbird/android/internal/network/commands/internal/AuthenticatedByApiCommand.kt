/*
 * Holds a possibly null session key and a list of services as an AuthenticatedCommand.
 */
package com.sendbird.android.internal.network.commands.internal

import com.sendbird.android.internal.constant.Service

internal data class AuthenticatedByApiCommand(
    override val sessionKey: String?,
    override val services: List<Service>
) : AuthenticatedCommand
