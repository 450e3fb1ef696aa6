package com.sendbird.android.internal.network.commands.api;

/**
 * Chat SDK replacement: the REST paths of the chat server (String.format patterns, one %s per
 * id in the constant's name). Public paths sit under /v3, the SDK's internal ones under /v3/sdk.
 */
public enum API {
    USERS_USERID_LOGIN("users/%s/login"),
    USERS_USERID_SESSIONKEY("users/%s/session_key"),
    USERS_USERID_MYGROUPCHANNELS("users/%s/my_group_channels"),
    USERS_USERID_MYGROUPCHANNELS_CHANGELOGS("users/%s/my_group_channels/changelogs"),
    // the member changes of all the user's group channels (each change names its channel): the user id only
    USERS_USERID_MYGROUPCHANNELS_CHANNELURL_MEMBERS_CHANGELOGS("users/%s/my_group_channels/members/changelogs"),
    USERS_USERID_PUSHPREFERENCE("users/%s/push_preference"),
    USERS_USERID_PUSHPREFERENCE_CHANNELURL("users/%s/push_preference/%s"),
    USERS_USERID_PUSH_GCM("users/%s/push/gcm"),
    USERS_USERID_PUSH_GCM_TOKEN("users/%s/push/gcm/%s"),
    USERS_USERID_PUSH_TEMPLATE("users/%s/push/template"),
    USERS_USERID_BLOCK("users/%s/block"),
    USERS_USERID_BLOCK_TARGETID("users/%s/block/%s"),
    USERS_USERID_FRIENDS("users/%s/friends"),
    USERS_USERID_FRIENDS_USERID("users/%s/friends/%s"),
    USERS_USERID_FRIENDS_CHANGELOGS("users/%s/friends/changelogs"),
    USERS_USERID_FRIENDDISCOVERIES("users/%s/friend_discoveries"),
    USERS_USERID_FRIENDDISCOVERIES_DISCOVERYKEY("users/%s/friend_discoveries/%s"),
    USERS_USERID_ALLOW_FRIEND_DISCOVERY("users/%s/allow_friend_discovery"),
    USERS_USERID_CHANNELINVITATIONPREFERENCE("users/%s/channel_invitation_preference"),
    USERS_USERID_METADATA("users/%s/metadata"),
    USERS_USERID_METADATA_KEY("users/%s/metadata/%s"),
    GROUPCHANNELS_CHANNELURL("group_channels/%s"),
    GROUPCHANNELS_CHANNELURL_JOIN("group_channels/%s/join"),
    GROUPCHANNELS_CHANNELURL_LEAVE("group_channels/%s/leave"),
    GROUPCHANNELS_CHANNELURL_FREEZE("group_channels/%s/freeze"),
    GROUPCHANNELS_CHANNELURL_BAN("group_channels/%s/ban"),
    GROUPCHANNELS_CHANNELURL_MEMBERS("group_channels/%s/members"),
    GROUPCHANNELS_CHANNELURL_OPERATORS("group_channels/%s/operators"),
    GROUPCHANNELS_CHANNELURL_MUTE_USERID("group_channels/%s/mute/%s"),
    GROUPCHANNELS_CHANNELURL_MESSAGES("group_channels/%s/messages"),
    GROUPCHANNELS_CHANNELURL_MESSAGES_MARKASREAD("group_channels/%s/messages/mark_as_read"),
    GROUPCHANNELS_CHANNELURL_MESSAGES_CHANGELOGS("group_channels/%s/messages/changelogs"),
    GROUPCHANNELS_CHANNELURL_MESSAGES_MESSAGEID_REACTIONS("group_channels/%s/messages/%s/reactions"),
    GROUPCHANNELS_CHANNELURL_MESSAGES_MESSAGEID_PIN("group_channels/%s/messages/%s/pin"),
    GROUPCHANNELS_CHANNELURL_MESSAGES_MESSAGEID_FEEDBACKS("group_channels/%s/messages/%s/feedback"),
    GROUPCHANNELS_CHANNELURL_MESSAGES_MESSAGEID_FEEDBACKS_FEEDBACKID("group_channels/%s/messages/%s/feedback/%s"),
    GROUPCHANNELS_CHANNELURL_MESSAGES_SUBMITFORM("group_channels/%s/messages/%s/submit_form"),
    GROUPCHANNELS_CHANNELURL_PINNED_MESSAGES("group_channels/%s/pinned_messages"),
    GROUPCHANNELS_POLLS_CHANGELOG("group_channels/%s/polls/changelogs"),
    OPENCHANNELS_CHANNELURL("open_channels/%s"),
    OPENCHANNELS_CHANNELURL_MESSAGES("open_channels/%s/messages"),
    OPENCHANNELS_CHANNELURL_MESSAGES_CHANGELOGS("open_channels/%s/messages/changelogs"),
    OPENCHANNELS_CHANNELURL_MESSAGES_SUBMITFORM("open_channels/%s/messages/%s/submit_form"),
    OPENCHANNELS_CHANNELURL_PINNED_MESSAGES("open_channels/%s/pinned_messages"),
    OPENCHANNELS_POLLS_CHANGELOG("open_channels/%s/polls/changelogs"),
    NOTIFICATIONS_SETTINGS("notifications/settings"),
    NOTIFICATIONS_TEMPLATES("notifications/templates"),
    NOTIFICATIONS_TEMPLATES_TEMPLATEID("notifications/templates/%s"),
    POLLS("polls"),
    POLLS_POLLID("polls/%s"),
    PUSH_DELIVERY("push/delivery"),
    SDK_UIKIT_CONFIGURATION("sdk/uikit_configuration"),
    STORAGE_FILE("storage/file");

    private final String path;

    API(String path) {
        this.path = path;
    }

    /** The path as the public API names it, for String.format. */
    public String publicUrl() {
        return "/v3/" + path;
    }

    /** The internal path (/v3/sdk/...) or the public one. */
    public String url(boolean internal) {
        return internal ? "/v3/sdk/" + path : publicUrl();
    }
}
