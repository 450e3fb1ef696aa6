/*
 * Pages through a channel's pinned messages by sending one GetPinnedMessageListRequest per next()
 * call, carrying the continuation token from the previous response. next() checks the channel
 * type, the loading flag and hasNext under the query's lock, then sends the request. The response
 * callback updates token and hasNext, builds PinnedMessage objects from each entry's "message"
 * object, and passes either the list or the error to the handler. Because of the isLoading flag,
 * each page must finish before the next one can be requested.
 */
package com.sendbird.android.message.query

import com.sendbird.android.channel.ChannelType
import com.sendbird.android.handler.PinnedMessagesHandler
import com.sendbird.android.internal.channel.ChannelManager
import com.sendbird.android.internal.log.Logger
import com.sendbird.android.internal.main.SendbirdContext
import com.sendbird.android.internal.network.commands.api.query.message.GetPinnedMessageListRequest
import com.sendbird.android.internal.utils.Response
import com.sendbird.android.internal.utils.get
import com.sendbird.android.internal.utils.runOnThreadOption
import com.sendbird.android.message.MessageFactory
import com.sendbird.android.message.PinnedMessage
import com.sendbird.android.params.PinnedMessageListQueryParams
import com.sendbird.android.params.common.MessagePayloadParams
import com.google.gson.JsonArray
import com.google.gson.JsonNull
import com.google.gson.JsonObject

class PinnedMessageListQuery(
    private val context: SendbirdContext,
    private val channelManager: ChannelManager,
    params: PinnedMessageListQueryParams
) {
    /**
     * Set true just before the request is sent and back to false in both response branches, so a
     * second next() during a request is turned away.
     */
    var isLoading: Boolean = false
        get() = synchronized(this) { field }
        private set

    val channelType: ChannelType = params.channelType
    val channelUrl: String = params.channelUrl
    val messagePayloadParams: MessagePayloadParams? = params.messagePayloadParams
        get() = field?.copy()
    val includePollDetails: Boolean? = params.includePollDetails

    /**
     * Empty for the first page; afterwards it holds the server's "next" value.
     */
    private var token = ""
    var hasNext: Boolean = true
        private set
    val limit: Int? = params.limit

    fun next(handler: PinnedMessagesHandler?) {
        synchronized(this) {
            // Open channels are answered through PinnedMessageListQueryNextClosure without any
            // request being sent.
            if (channelType == ChannelType.OPEN) {
                return runOnThreadOption(handler, PinnedMessageListQueryNextClosure)
            } else if (isLoading) {
                return runOnThreadOption(handler, PinnedMessageListQueryNextClosure2)
            } else if (!hasNext) {
                return runOnThreadOption(handler, PinnedMessageListQueryNextClosure3)
            }
            isLoading = true

            val request = GetPinnedMessageListRequest(
                channelType,
                channelUrl,
                token,
                limit,
                messagePayloadParams,
                includePollDetails
            )

            context.requestQueue.send(request) { response ->
                when (response) {
                    is Response.Success -> {
                        val jsonObject = response.value
                        // A missing or null "next" becomes empty, which ends paging: the last page
                        // sets hasNext to false, and a later next() stops at the hasNext check.
                        token = jsonObject?.get<String>("next") ?: ""
                        if (token.isEmpty()) {
                            hasNext = false
                        }
                        // Entries that are not JSON objects are dropped; JsonNull is dropped
                        // silently, and anything else is logged first.
                        val arrayList = jsonObject.get<JsonArray>("pinned_messages")
                            ?.mapNotNull { element ->
                                try {
                                    element.asJsonObject
                                } catch (e: Exception) {
                                    if (element !is JsonNull) {
                                        Logger.dev("Json parse expected : JsonObject, actual: $element")
                                    }
                                    null
                                }
                            } ?: emptyList()
                        val list = arrayList.mapNotNull { json ->
                            val messageJson = json?.get<JsonObject>("message") ?: JsonObject()
                            MessageFactory.createMessage(
                                context,
                                channelManager,
                                messageJson,
                                channelUrl,
                                channelType
                            )?.let(::PinnedMessage)
                        }
                        // Cleared before the handler runs, so the handler can call next() for the
                        // following page.
                        isLoading = false
                        runOnThreadOption(handler) { it.onResult(list, null) }
                    }

                    is Response.Failure -> {
                        // On failure, token and hasNext are left unchanged, so calling next()
                        // again requests the same page.
                        isLoading = false
                        runOnThreadOption(handler) { it.onResult(null, response.e) }
                    }
                }
            }
        }
    }
}
