package com.sendbird.android.internal.network

import com.google.gson.JsonObject
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.internal.main.SendbirdContext
import com.sendbird.android.internal.network.client.ResponseHandler
import com.sendbird.android.internal.network.commands.ApiRequest
import com.sendbird.android.internal.network.commands.ws.LogiCommand
import com.sendbird.android.internal.network.commands.ws.LogiEventCommand
import com.sendbird.android.internal.network.commands.ws.ReceiveSBCommand
import com.sendbird.android.internal.network.commands.ws.SendSBCommand
import com.sendbird.android.internal.utils.Response
import java.util.concurrent.CompletableFuture
import java.util.concurrent.Future

/** Chat SDK replacement: sends commands over the WebSocket and requests over REST, answering with a Response. */
internal class RequestQueue(private val context: SendbirdContext) {
    /** The command's answer (a LOGI answer as LogiEventCommand) or the error reaches [handler]. */
    fun send(cancelOnSocketDisconnection: Boolean, command: SendSBCommand, handler: ResponseHandler<ReceiveSBCommand>?) {
        context.send(command) { json, e ->
            if (handler == null) return@send
            when {
                json != null -> handler.onResult(Response.Success(
                    if (command is LogiCommand) LogiEventCommand.from(context, json) else ReceiveSBCommand(command.commandType, json.toString())
                ))
                else -> handler.onResult(Response.Failure(e ?: SendbirdException("No answer.", SendbirdException.ERR_REQUEST_FAILED)))
            }
        }
    }

    /** Sends [request] off the caller's thread; [handler] gets the outcome on the callback thread, the future holds it too. */
    @JvmOverloads
    fun send(request: ApiRequest, handler: ResponseHandler<JsonObject>? = null): Future<Response<JsonObject>> {
        val future = CompletableFuture<Response<JsonObject>>()
        context.async({ context.request(request) }) { json, e ->
            val response: Response<JsonObject> = if (json != null) Response.Success(json)
                else Response.Failure(e ?: SendbirdException("No answer.", SendbirdException.ERR_REQUEST_FAILED))
            future.complete(response)
            handler?.onResult(response)
        }
        return future
    }

    /** Sends [request] made for the pending message [requestId] (the answer names it too). */
    @Suppress("UNUSED_PARAMETER")
    fun send(request: ApiRequest, requestId: String?): Future<Response<JsonObject>> = send(request)

    /** Sends [request] on the caller's thread. */
    fun sendOnCurrentThread(request: ApiRequest): Response<JsonObject> = try {
        Response.Success(context.request(request))
    } catch (e: SendbirdException) {
        Response.Failure(e)
    }
}
