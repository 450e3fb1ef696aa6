package com.sendbird.android.message

/** Chat SDK replacement: a message pinned in a channel (PinnedMessageListQuery wraps each listed message in one). */
class PinnedMessage(val message: BaseMessage) {
    override fun toString(): String = "PinnedMessage(message=$message)"
}
