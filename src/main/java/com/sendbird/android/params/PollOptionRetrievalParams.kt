package com.sendbird.android.params

import com.sendbird.android.channel.ChannelType

/**
 * Parameters for retrieval of a option in a poll.
 *
 * @property pollId ID of a poll to retrieve a option from
 * @property pollOptionId ID of a option in a poll to retrieve
 * @property channelType Type of [BaseChannel]
 * @property channelUrl URL of [BaseChannel]
 */
data class PollOptionRetrievalParams(
    val pollId: Long,
    val pollOptionId: Long,
    val channelType: ChannelType,
    val channelUrl: String
)
