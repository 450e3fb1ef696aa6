package com.sendbird.android.channel.query

/** Chat SDK replacement: the orders a channel list can be asked in, with their wire values. */
enum class GroupChannelListQueryOrder(val value: String) {
    CHRONOLOGICAL("chronological"),
    LATEST_LAST_MESSAGE("latest_last_message"),
    CHANNEL_NAME_ALPHABETICAL("channel_name_alphabetical"),
    METADATA_VALUE_ALPHABETICAL("metadata_value_alphabetical"),
}
