package com.sendbird.android.message

/** Chat SDK replacement: which replies a message query includes. */
enum class ReplyType(val value: String) { NONE("none"), ALL("all"), ONLY_REPLY_TO_CHANNEL("only_reply_to_channel") }
