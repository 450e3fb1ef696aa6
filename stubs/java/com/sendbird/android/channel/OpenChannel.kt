package com.sendbird.android.channel

import com.google.gson.JsonObject
import com.sendbird.android.internal.main.SendbirdContext

/** Chat SDK replacement: an open channel (the local cache stores none; the replacement builds none from the server). */
class OpenChannel internal constructor(context: SendbirdContext, json: JsonObject) : BaseChannel(context, json) {
    override val channelType: ChannelType get() = ChannelType.OPEN
}
