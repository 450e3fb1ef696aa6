/*
 * Builds a DELETE request for one metadata entry, addressed by user ID and key in the path. Both
 * values are URL-encoded and substituted once in the constructor. The other getters pass the
 * request to DeleteRequest's default implementations, except isCurrentUserRequired, which reads a
 * field that is never assigned and so returns false.
 */
package com.sendbird.android.internal.network.commands.api.user.metadata;

import com.sendbird.android.internal.network.client.OkHttpType;
import com.sendbird.android.internal.network.commands.DeleteRequest;
import com.sendbird.android.internal.network.commands.api.API;
import com.sendbird.android.internal.utils.StringExtensionsKt;
import okhttp3.RequestBody;
import com.sendbird.android.user.User;

import java.util.Arrays;
import java.util.Collection;
import java.util.Map;

public final class DeleteUserMetaDataRequest implements DeleteRequest {
    private final String url;
    /**
     * This field is never assigned, so it keeps Java's default false.
     */
    private boolean isCurrentUserRequired;

    public DeleteUserMetaDataRequest(String userId, String key) {
        String s;
        // The arguments fill the template in order, user ID first and then key, so swapping them
        // would target a different resource. If the template had more than two specifiers,
        // String.format would throw. If it had fewer, the extra argument would be ignored.
        s = String.format(API.USERS_USERID_METADATA_KEY.publicUrl(), Arrays.copyOf(new Object[]{StringExtensionsKt.urlEncodeUtf8(userId), StringExtensionsKt.urlEncodeUtf8(key)}, 2));
        this.url = s;
    }

    @Override
    public String getUrl() {
        return this.url;
    }

    @Override
    public boolean isCurrentUserRequired() {
        return this.isCurrentUserRequired;
    }

    @Override
    public boolean getAutoRefreshSession() {
        return DeleteRequest.DefaultImpls.getAutoRefreshSession(this);
    }

    @Override
    public User getCurrentUser() {
        // No user is held, so getCurrentUser and the getters after it use DeleteRequest's
        // defaults.
        return DeleteRequest.DefaultImpls.getCurrentUser(this);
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

    @Override
    public Map<String, String> getParams() {
        return DeleteRequest.DefaultImpls.getParams(this);
    }

    @Override
    public Map<String, Collection<String>> getParamsWithListValue() {
        return DeleteRequest.DefaultImpls.getParamsWithListValue(this);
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
    public boolean isSessionKeyRequired() {
        return DeleteRequest.DefaultImpls.isSessionKeyRequired(this);
    }

    @Override
    public RequestBody getRequestBody() {
        // The body comes from the default as well, because the key travels in the URL rather than
        // in the body.
        return DeleteRequest.DefaultImpls.getRequestBody(this);
    }
}
