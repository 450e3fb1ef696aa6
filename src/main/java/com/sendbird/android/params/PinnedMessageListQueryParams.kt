package com.sendbird.android.params

import com.sendbird.android.channel.ChannelType
import com.sendbird.android.params.common.MessagePayloadParams

/**
 * Parameters for list pinned messages query
 *
 * @property channelType Type of channel that contains pinned messages.
 * @property channelUrl Channel URL that contains pinned messages.
 * @property limit Maximum number of pinned messages to be returned.
 * @property messagePayloadParams Payload parameters of messages to be returned.
 * @property includePollDetails Set to `true` to include poll details in data serialization.
 */
class PinnedMessageListQueryParams(
    var channelType: ChannelType,
    var channelUrl: String
) {
    /**
     * Null means no limit was set by the caller; the query then falls back to its own default.
     */
    var limit: Int? = null
    var messagePayloadParams: MessagePayloadParams? = null
    var includePollDetails: Boolean? = null

    /**
     * Creates a copy; [messagePayloadParams] is copied as well.
     */
    fun copy(
        channelType: ChannelType = this.channelType,
        channelUrl: String = this.channelUrl,
        limit: Int? = this.limit,
        messagePayloadParams: MessagePayloadParams? = this.messagePayloadParams,
        includePollDetails: Boolean? = this.includePollDetails
    ): PinnedMessageListQueryParams = PinnedMessageListQueryParams(channelType, channelUrl).apply {
        this.limit = limit
        // Copies the payload params so that later changes to either object's payload flags do not
        // show up in the other.
        this.messagePayloadParams = messagePayloadParams?.copy()
        this.includePollDetails = includePollDetails
    }
}
