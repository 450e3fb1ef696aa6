package com.sendbird.android.message

/** Chat SDK replacement: where a feed channel's notification message stands for the user. */
enum class NotificationMessageStatus(val value: String) { NONE("NONE"), SENT("SENT"), READ("READ");
    companion object {
        @JvmStatic
        fun from(value: String?): NotificationMessageStatus = values().firstOrNull { it.value.equals(value, ignoreCase = true) } ?: NONE
    }
}
