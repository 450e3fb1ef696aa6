/*
 * Builds the DELETE request that removes a block. Both ids sit in the path, current user first and
 * then target, and the request sends no body or params of its own. Every setting comes from the
 * DeleteRequest defaults, except the stored user, the URL and isCurrentUserRequired, which is
 * never set and so stays false.
 */
package com.sendbird.android.internal.network.commands.api.channel.base.moderation;

import com.sendbird.android.internal.network.client.OkHttpType;
import com.sendbird.android.internal.network.commands.DeleteRequest;
import com.sendbird.android.internal.network.commands.api.API;
import com.sendbird.android.internal.utils.StringExtensionsKt;
import okhttp3.RequestBody;
import com.sendbird.android.user.User;

import java.util.Arrays;
import java.util.Collection;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class UnblockUserRequest implements DeleteRequest {
    private final User currentUser;
    private boolean isCurrentUserRequired;
    private final String url;

    /**
     * unblockingUserId is used only in the URL and is not stored. A null user is allowed and
     * yields a null first id.
     */
    public UnblockUserRequest(String unblockingUserId, User user) {
        Intrinsics.checkNotNullParameter(unblockingUserId, "unblockingUserId");
        this.currentUser = user;
        User requestUser = getCurrentUser();
        // The two arguments fill the template in order, current user then target. For example,
        // current user "a" and target "b" give the block URL with "a" and "b" in those slots, each
        // URL-encoded.
        String format = String.format(API.USERS_USERID_BLOCK_TARGETID.publicUrl(), Arrays.copyOf(new Object[]{StringExtensionsKt.urlEncodeUtf8(requestUser == null ? null : requestUser.getUserId()), StringExtensionsKt.urlEncodeUtf8(unblockingUserId)}, 2));
        Intrinsics.checkNotNullExpressionValue(format, "format(this, *args)");
        this.url = format;
    }

    @Override
    public boolean getAutoRefreshSession() {
        return DeleteRequest.DefaultImpls.getAutoRefreshSession(this);
    }

    @Override
    public User getCurrentUser() {
        return this.currentUser;
    }

    @Override
    public Map<String, String> getCustomHeader() {
        return DeleteRequest.DefaultImpls.getCustomHeader(this);
    }

    @Override
    public boolean getLogEnabled() {
        return DeleteRequest.DefaultImpls.getLogEnabled(this);
    }

    @Override
    public OkHttpType getOkHttpType() {
        return DeleteRequest.DefaultImpls.getOkHttpType(this);
    }

    /**
     * Params, list params and the request body all fall back to the DeleteRequest defaults, so
     * only the path identifies the block to remove.
     */
    @Override
    public Map<String, String> getParams() {
        return DeleteRequest.DefaultImpls.getParams(this);
    }

    @Override
    public Map<String, Collection<String>> getParamsWithListValue() {
        return DeleteRequest.DefaultImpls.getParamsWithListValue(this);
    }

    @Override
    public RequestBody getRequestBody() {
        return DeleteRequest.DefaultImpls.getRequestBody(this);
    }

    @Override
    public String getUrl() {
        return this.url;
    }

    @Override
    public boolean getWaitUntilConnected() {
        return DeleteRequest.DefaultImpls.getWaitUntilConnected(this);
    }

    @Override
    public boolean isAckRequired() {
        return DeleteRequest.DefaultImpls.isAckRequired(this);
    }

    @Override
    public boolean isCurrentUserRequired() {
        // Nothing in this class assigns this flag, so it stays false.
        return this.isCurrentUserRequired;
    }

    @Override
    public boolean isSessionKeyRequired() {
        return DeleteRequest.DefaultImpls.isSessionKeyRequired(this);
    }
}
