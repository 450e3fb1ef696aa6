@file:JvmName("FeedChannelExtensions")

package com.sendbird.android.channel

/**
 * Chat SDK replacement: the Kotlin extension form of the first commit's eitherGroupOrFeed. That
 * function stands as a Java static (FeedChannelKt.java), which Kotlin callers cannot call as
 * `channel.eitherGroupOrFeed { ... }`; this one hands over to it.
 */
fun <T> BaseChannel.eitherGroupOrFeed(block: (GroupChannel) -> T): T? = FeedChannelKt.eitherGroupOrFeed(this, block)

/** The same, called with the channel as the first argument. */
@JvmName("eitherGroupOrFeedOf")
fun <T> eitherGroupOrFeed(channel: BaseChannel, block: (GroupChannel) -> T): T? = FeedChannelKt.eitherGroupOrFeed(channel, block)
