/*
 * Builds a ChatNotificationModel, pairing a ChatChannelInfo with a ChatMessageInfo, from either a
 * push payload JSON object or a live channel and message from the chat interfaces. Both mappers
 * put empty strings where a field may be absent, so the non-null checks in the info constructors
 * pass. Both also leave the sender null when there is none. The JSON path resolves the sender's
 * profile URL through ProfileImageUrls using the application instance, so DreamApplication must be
 * initialised before it runs.
 */
package com.app.dream11.chat;

import android.content.Context;

import com.app.dream11.chat.interfaces.IAdminTemplateMessage;
import com.app.dream11.chat.interfaces.IChatChannel;
import com.app.dream11.chat.interfaces.IChatUser;
import com.app.dream11.chat.interfaces.IMessage;
import com.app.dream11.dream11.DreamApplication;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;
import shared.ProfileImageUrls;

import org.json.JSONException;
import org.json.JSONObject;

public final class ChatNotificationModelKt {
    @NotNull
    public static final ChatNotificationModel mapToChatNotificationModel(@NotNull JSONObject jsonObject) throws JSONException {
        Intrinsics.checkNotNullParameter(jsonObject, "jsonObject");
        // getJSONObject throws JSONException when channel is missing or is not an object, so a
        // payload without it fails the whole mapping. Every other key is read leniently.
        JSONObject chatChannelInfoJsonObject = jsonObject.getJSONObject("channel");
        String channelId = chatChannelInfoJsonObject.optString("channel_url", "");
        Intrinsics.checkNotNullExpressionValue(channelId, "chatChannelInfoJsonObjec\u2026String(\"channel_url\", \"\")");
        String channelName = chatChannelInfoJsonObject.optString("name", "");
        Intrinsics.checkNotNullExpressionValue(channelName, "chatChannelInfoJsonObject.optString(\"name\", \"\")");
        // optString without a fallback returns an empty string for a missing key rather than null.
        // These checks therefore only confirm the non-null contract.
        String channelType = chatChannelInfoJsonObject.optString("custom_type");
        Intrinsics.checkNotNullExpressionValue(channelType, "chatChannelInfoJsonObject.optString(\"custom_type\")");
        String coverUrl = chatChannelInfoJsonObject.optString("cover_img_url", "");
        Intrinsics.checkNotNullExpressionValue(coverUrl, "chatChannelInfoJsonObjec\u2026ring(\"cover_img_url\", \"\")");
        ChatChannelInfo channelInfo = new ChatChannelInfo(channelId, channelName, channelType, coverUrl);
        ChatSenderInfo parsedSender;
        JSONObject chatSenderJsonObject = jsonObject.optJSONObject("sender");
        if (chatSenderJsonObject != null) {
            String profileUrl = chatSenderJsonObject.optString("profile_url", "");
            // The raw profile_url, which may be empty, is turned into an absolute URL. A null
            // result becomes an empty profile picture below.
            profileUrl = ProfileImageUrls.forContext((Context) DreamApplication.getInstance()).absoluteUrl(profileUrl);
            String id = chatSenderJsonObject.optString("id", "");
            Intrinsics.checkNotNullExpressionValue(id, "it.optString(\"id\", \"\")");
            String teamName = chatSenderJsonObject.optString("name", "");
            Intrinsics.checkNotNullExpressionValue(teamName, "it.optString(\"name\", \"\")");
            String profilePic = profileUrl == null ? "" : profileUrl;
            parsedSender = new ChatSenderInfo(id, teamName, profilePic);
        } else {
            parsedSender = null;
        }

        ChatSenderInfo chatSenderInfo = parsedSender;
        // Message fields are read from the top level of the payload, not from the channel or
        // sender objects.
        String messageId = jsonObject.optString("message_id");
        Intrinsics.checkNotNullExpressionValue(messageId, "jsonObject.optString(\"message_id\")");
        String message = jsonObject.optString("message");
        Intrinsics.checkNotNullExpressionValue(message, "jsonObject.optString(\"message\")");
        String customType = jsonObject.optString("custom_type", "");
        Intrinsics.checkNotNullExpressionValue(customType, "jsonObject.optString(\"custom_type\", \"\")");
        String data = jsonObject.optString("data", "");
        Intrinsics.checkNotNullExpressionValue(data, "jsonObject.optString(\"data\", \"\")");
        ChatMessageInfo chatMessageInfo = new ChatMessageInfo(messageId, message, customType, data, chatSenderInfo);
        return new ChatNotificationModel(channelInfo, chatMessageInfo);
    }

    @NotNull
    public static final ChatNotificationModel mapToChatNotificationModel(@NotNull IChatChannel channelInfo, @NotNull IMessage message) {
        Intrinsics.checkNotNullParameter(channelInfo, "channelInfo");
        Intrinsics.checkNotNullParameter(message, "message");
        String channelId = channelInfo.getChannelUrl();
        String channelName = channelInfo.getChannelName();
        String customType = channelInfo.getChannelType();
        String coverUrl = channelInfo.getChannelProfileUrl();
        ChatChannelInfo chatChannelInfo = new ChatChannelInfo(channelId, channelName, customType, coverUrl);
        IChatUser messageSender = message.getSender();
        ChatSenderInfo chatSenderInfo;
        String profileUrl;
        // Admin template messages never get a sender, even when getSender returns one.
        if (message instanceof IAdminTemplateMessage) {
            chatSenderInfo = null;
        } else {
            if (messageSender == null) {
                chatSenderInfo = null;
            } else {
                String id = messageSender.getUserId();
                String teamName = messageSender.getTeamName();
                profileUrl = messageSender.getProfilePicUrl();
                String profilePic = profileUrl == null ? "" : profileUrl;
                chatSenderInfo = new ChatSenderInfo(id, teamName, profilePic);
            }
        }

        // The numeric id becomes its decimal string, so 42 becomes "42", matching the string id
        // used by the JSON path.
        long messageIdLong = message.getMessageId();
        // The profileUrl local is reused to hold the message text, and a null text becomes an
        // empty string.
        profileUrl = message.getMessage();
        String messageText = profileUrl == null ? "" : profileUrl;
        // Custom type and data, like the channel fields above, are passed through unchecked. A
        // null from the source therefore makes the constructor's not-null check throw.
        String messageCustomType = message.getCustomType();
        String messageData = message.getData();
        String messageIdString = String.valueOf(messageIdLong);
        ChatMessageInfo chatMessageInfo = new ChatMessageInfo(messageIdString, messageText, messageCustomType, messageData, chatSenderInfo);
        return new ChatNotificationModel(chatChannelInfo, chatMessageInfo);
    }
}
