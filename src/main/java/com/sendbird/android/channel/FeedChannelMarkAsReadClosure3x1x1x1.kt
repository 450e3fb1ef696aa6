/*
 * Applied to a channel handler, this passes the captured feed channel to onChannelChanged.
 */
package com.sendbird.android.channel

import com.sendbird.android.handler.BaseChannelHandler

internal class FeedChannelMarkAsReadClosure3x1x1x1(
    private val channel: FeedChannel
) : (BaseChannelHandler) -> Unit {
    override fun invoke(handler: BaseChannelHandler) = handler.onChannelChanged(channel)
}
