/*
 * Builds an HTTP PUT that marks messages of a group channel as read for a given user. The channel
 * URL goes into the path through getUrl. getRequestBody passes the current user's id and the
 * message id list to the addIfNonNull and addIfNotEmpty Gson helpers. isCurrentUserRequired
 * returns true, so unlike several sibling requests this one declares that it needs the user given
 * to the constructor. The second constructor only substitutes an empty message id list as the
 * Kotlin default and then delegates to the first.
 */
package com.sendbird.android.internal.network.commands.api.channel.group;

import com.sendbird.android.internal.network.client.OkHttpType;
import com.sendbird.android.internal.network.commands.PutRequest;
import com.sendbird.android.internal.network.commands.api.API;
import com.sendbird.android.internal.utils.GsonExtensionsKt;
import com.sendbird.android.internal.utils.StringExtensionsKt;
import com.google.gson.JsonObject;
import okhttp3.RequestBody;
import com.sendbird.android.user.User;

import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Marks messages in a group channel as read.
 * @param[channelUrl] String URL of the channel to mark as read.
 * @param[currentUser] User? The current user.
 * @param[messageIds] List\<Long\> List of message IDs to mark as read.
 */
public final class MarkAsReadRequest implements PutRequest {
    private final String channelUrl;
    private final User currentUser;
    private final List<Long> messageIds;

    public MarkAsReadRequest(
        String channelUrl,
        User currentUser,
        List<Long> messageIds
    ) {
        this.channelUrl = channelUrl;
        this.currentUser = currentUser;
        this.messageIds = messageIds;
    }

    // Default-argument constructor: bit 4 of the mask selects an empty messageIds list.
    public MarkAsReadRequest(String channelUrl, User currentUser, List messageIds, int mask,
            DefaultConstructorMarker marker) {
        // Other mask bits are ignored here. With mask 0 the caller's list is kept, and mask 4 and
        // mask 5 both yield an empty list.
        this(channelUrl, currentUser, (mask & 4) != 0 ? CollectionsKt.emptyList() : messageIds);
    }

    @Override
    public boolean getAutoRefreshSession() {
        return PutRequest.DefaultImpls.getAutoRefreshSession(this);
    }

    @Override
    public Map<String, String> getCustomHeader() {
        return PutRequest.DefaultImpls.getCustomHeader(this);
    }

    @Override
    public boolean getLogEnabled() {
        return PutRequest.DefaultImpls.getLogEnabled(this);
    }

    @Override
    public OkHttpType getOkHttpType() {
        return PutRequest.DefaultImpls.getOkHttpType(this);
    }

    @Override
    public boolean getWaitUntilConnected() {
        return PutRequest.DefaultImpls.getWaitUntilConnected(this);
    }

    @Override
    public boolean isAckRequired() {
        return PutRequest.DefaultImpls.isAckRequired(this);
    }

    @Override
    public boolean isSessionKeyRequired() {
        return PutRequest.DefaultImpls.isSessionKeyRequired(this);
    }

    public String getChannelUrl() {
        return channelUrl;
    }

    @Override
    public User getCurrentUser() {
        // Returns the constructor's user rather than the PutRequest default, so the request body
        // and any caller of getCurrentUser see the same value.
        return currentUser;
    }

    public List<Long> getMessageIds() {
        return messageIds;
    }

    @Override
    public String getUrl() {
        // publicUrl is used rather than url(boolean), so no flag of this request affects the
        // endpoint.
        String url = API.GROUPCHANNELS_CHANNELURL_MESSAGES_MARKASREAD.publicUrl();
        return String.format(url, StringExtensionsKt.urlEncodeUtf8(channelUrl));
    }

    @Override
    public RequestBody getRequestBody() {
        JsonObject json = new JsonObject();
        User currentUser = getCurrentUser();
        // A null user yields a null id, which is handed to addIfNonNull instead of dereferencing
        // the user.
        GsonExtensionsKt.addIfNonNull(json, "user_id", currentUser == null ? null : currentUser.getUserId());
        GsonExtensionsKt.addIfNotEmpty(json, "message_ids", getMessageIds());
        return GsonExtensionsKt.toRequestBody(json);
    }

    @Override
    public boolean isCurrentUserRequired() {
        // True even though the constructor accepts a null user; in that case getRequestBody still
        // builds a body, just without a known id.
        return true;
    }
}
