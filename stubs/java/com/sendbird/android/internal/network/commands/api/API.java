package com.sendbird.android.internal.network.commands.api;

/** Chat SDK replacement: the REST paths of the chat server (String.format patterns under /v3). */
public enum API {
    USERS_USERID_LOGIN("users/%s/login"),
    USERS_USERID_MYGROUPCHANNELS("users/%s/my_group_channels"),
    USERS_USERID_PUSHPREFERENCE("users/%s/push_preference"),
    USERS_USERID_PUSHPREFERENCE_CHANNELURL("users/%s/push_preference/%s"),
    USERS_USERID_PUSH_GCM("users/%s/push/gcm"),
    GROUPCHANNELS_CHANNELURL("group_channels/%s"),
    GROUPCHANNELS_CHANNELURL_JOIN("group_channels/%s/join"),
    GROUPCHANNELS_CHANNELURL_LEAVE("group_channels/%s/leave"),
    GROUPCHANNELS_CHANNELURL_ACCEPT("group_channels/%s/accept"),
    GROUPCHANNELS_CHANNELURL_DECLINE("group_channels/%s/decline"),
    GROUPCHANNELS_CHANNELURL_FREEZE("group_channels/%s/freeze"),
    GROUPCHANNELS_CHANNELURL_BAN("group_channels/%s/ban"),
    GROUPCHANNELS_CHANNELURL_MEMBERS("group_channels/%s/members"),
    GROUPCHANNELS_CHANNELURL_OPERATORS("group_channels/%s/operators"),
    GROUPCHANNELS_CHANNELURL_MUTE_USERID("group_channels/%s/mute/%s"),
    GROUPCHANNELS_CHANNELURL_MESSAGES("group_channels/%s/messages"),
    GROUPCHANNELS_CHANNELURL_MESSAGES_MARKASREAD("group_channels/%s/messages/mark_as_read"),
    GROUPCHANNELS_CHANNELURL_MESSAGES_CHANGELOGS("group_channels/%s/messages/changelogs"),
    GROUPCHANNELS_CHANNELURL_MESSAGES_MESSAGEID_REACTIONS("group_channels/%s/messages/%s/reactions"),
    OPENCHANNELS_CHANNELURL_MESSAGES_CHANGELOGS("open_channels/%s/messages/changelogs"),
    STORAGE_FILE("storage/file");

    private final String path;

    API(String path) {
        this.path = path;
    }

    /** The path as the public API names it, for String.format. */
    public String publicUrl() {
        return "/v3/" + path;
    }
}
