/*
 * Pairs a command to be sent with an optional handler that receives its result of type T.
 */
package com.sendbird.android.internal.network

import com.sendbird.android.internal.network.client.ResponseHandler
import com.sendbird.android.internal.network.commands.ws.SendSBCommand

internal data class Request<T>(
    val command: SendSBCommand,
    val responseHandler: ResponseHandler<T>?
)
