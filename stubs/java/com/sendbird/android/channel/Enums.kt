package com.sendbird.android.channel

/** Chat SDK replacement: a member's role in a channel. */
enum class Role(val value: String) { NONE("none"), OPERATOR("operator");
    companion object {
        @JvmStatic
        fun from(value: String?): Role = if (value == "operator") OPERATOR else NONE
    }
}

/** Chat SDK replacement: which message kinds a list query returns. */
enum class MessageTypeFilter(val value: String?) { ALL(null), USER("MESG"), FILE("FILE"), ADMIN("ADMM") }

enum class ChannelType(val value: String) { OPEN("open"), GROUP("group"), FEED("feed") }
