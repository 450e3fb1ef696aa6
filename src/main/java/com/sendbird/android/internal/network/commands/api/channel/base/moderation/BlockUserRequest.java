/*
 * Builds the POST request that blocks one user for the current user. The path holds the current
 * user's encoded id, and the JSON body names the target, so the two ids travel in different
 * places. Every other setting comes from the PostRequest defaults, except isCurrentUserRequired,
 * which is never set here and so stays false.
 */
package com.sendbird.android.internal.network.commands.api.channel.base.moderation;

import com.sendbird.android.internal.network.client.OkHttpType;
import com.sendbird.android.internal.network.commands.PostRequest;
import com.sendbird.android.internal.network.commands.api.API;
import com.sendbird.android.internal.utils.GsonExtensionsKt;
import com.sendbird.android.internal.utils.StringExtensionsKt;
import com.google.gson.JsonObject;
import okhttp3.RequestBody;
import com.sendbird.android.user.User;

import java.util.Arrays;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class BlockUserRequest implements PostRequest {
    private final String blockingUserId;
    private final User currentUser;
    private boolean isCurrentUserRequired;
    private final String url;

    /**
     * The user argument is the one doing the blocking and may be null. blockingUserId is the user
     * to block and is sent only in the body.
     */
    public BlockUserRequest(String blockingUserId, User user) {
        Intrinsics.checkNotNullParameter(blockingUserId, "blockingUserId");
        this.blockingUserId = blockingUserId;
        this.currentUser = user;
        // The field is read back through the getter, which returns the currentUser just assigned.
        User requestUser = getCurrentUser();
        // When the user is null, null is passed to urlEncodeUtf8 as the path's id, so the URL then
        // depends on how that helper handles null.
        String format = String.format(API.USERS_USERID_BLOCK.publicUrl(), Arrays.copyOf(new Object[]{StringExtensionsKt.urlEncodeUtf8(requestUser == null ? null : requestUser.getUserId())}, 1));
        Intrinsics.checkNotNullExpressionValue(format, "format(this, *args)");
        this.url = format;
    }

    @Override
    public boolean getAutoRefreshSession() {
        return PostRequest.DefaultImpls.getAutoRefreshSession(this);
    }

    @Override
    public User getCurrentUser() {
        return this.currentUser;
    }

    @Override
    public Map<String, String> getCustomHeader() {
        return PostRequest.DefaultImpls.getCustomHeader(this);
    }

    @Override
    public boolean getLogEnabled() {
        return PostRequest.DefaultImpls.getLogEnabled(this);
    }

    @Override
    public OkHttpType getOkHttpType() {
        return PostRequest.DefaultImpls.getOkHttpType(this);
    }

    @Override
    public RequestBody getRequestBody() {
        JsonObject jsonObject = new JsonObject();
        // Built on each call, so the body is a one-key object such as {"target_id":"u2"}.
        jsonObject.addProperty("target_id", this.blockingUserId);
        return GsonExtensionsKt.toRequestBody(jsonObject);
    }

    @Override
    public String getUrl() {
        return this.url;
    }

    @Override
    public boolean getWaitUntilConnected() {
        return PostRequest.DefaultImpls.getWaitUntilConnected(this);
    }

    @Override
    public boolean isAckRequired() {
        return PostRequest.DefaultImpls.isAckRequired(this);
    }

    @Override
    public boolean isCurrentUserRequired() {
        return this.isCurrentUserRequired;
    }

    @Override
    public boolean isSessionKeyRequired() {
        return PostRequest.DefaultImpls.isSessionKeyRequired(this);
    }
}
