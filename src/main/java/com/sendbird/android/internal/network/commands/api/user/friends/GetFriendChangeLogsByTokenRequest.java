/*
 * Describes a GET request for the friend change logs of the current user, continuing from a token
 * the caller supplies. The URL carries only the encoded user id and is fixed at construction,
 * while the token travels separately as a query parameter produced by getParams. Apart from the
 * URL, the user and the parameters, each request option returns the GetRequest default.
 */
package com.sendbird.android.internal.network.commands.api.user.friends;

import com.sendbird.android.internal.network.client.OkHttpType;
import com.sendbird.android.internal.network.commands.GetRequest;
import com.sendbird.android.internal.network.commands.api.API;
import com.sendbird.android.internal.utils.CollectionExtensionsKt;
import com.sendbird.android.internal.utils.StringExtensionsKt;
import com.sendbird.android.user.User;

import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class GetFriendChangeLogsByTokenRequest implements GetRequest {
    private final User currentUser;
    private final String token;
    private final String url;

    public GetFriendChangeLogsByTokenRequest(String token, User currentUser) {
        this.token = token;
        // Assigned before getCurrentUser() runs below so the URL is built from the given user
        // rather than from null.
        this.currentUser = currentUser;
        String urlTemplate = API.USERS_USERID_FRIENDS_CHANGELOGS.publicUrl();
        Object[] args = new Object[1];
        User user = getCurrentUser();
        // Only the user id fills the template; the token is kept out of the path and sent through
        // getParams instead.
        args[0] = StringExtensionsKt.urlEncodeUtf8(user == null ? null : user.getUserId());
        String formattedUrl = String.format(urlTemplate, Arrays.copyOf(args, 1));
        Intrinsics.checkNotNullExpressionValue(formattedUrl, "format(this, *args)");
        this.url = formattedUrl;
    }

    /**
     * Delegates to the GetRequest default, as do the other DefaultImpls overrides that follow.
     */
    @Override
    public boolean getAutoRefreshSession() {
        return GetRequest.DefaultImpls.getAutoRefreshSession(this);
    }

    @Override
    public Map<String, String> getCustomHeader() {
        return GetRequest.DefaultImpls.getCustomHeader(this);
    }

    @Override
    public boolean getLogEnabled() {
        return GetRequest.DefaultImpls.getLogEnabled(this);
    }

    @Override
    public OkHttpType getOkHttpType() {
        return GetRequest.DefaultImpls.getOkHttpType(this);
    }

    @Override
    public Map<String, Collection<String>> getParamsWithListValue() {
        return GetRequest.DefaultImpls.getParamsWithListValue(this);
    }

    @Override
    public boolean getWaitUntilConnected() {
        return GetRequest.DefaultImpls.getWaitUntilConnected(this);
    }

    @Override
    public boolean isAckRequired() {
        return GetRequest.DefaultImpls.isAckRequired(this);
    }

    @Override
    public boolean isCurrentUserRequired() {
        return GetRequest.DefaultImpls.isCurrentUserRequired(this);
    }

    @Override
    public boolean isSessionKeyRequired() {
        return GetRequest.DefaultImpls.isSessionKeyRequired(this);
    }

    public final String getToken() {
        return this.token;
    }

    @Override
    public User getCurrentUser() {
        return this.currentUser;
    }

    @Override
    public String getUrl() {
        return this.url;
    }

    @Override
    public Map<String, String> getParams() {
        // A fresh map is built on each call, so a caller may change the result without affecting
        // this request.
        Map<String, String> params = new LinkedHashMap<>();
        // The token goes through putIfNonNull rather than a plain put, so whether the key appears
        // depends on that helper's handling of a null token.
        CollectionExtensionsKt.putIfNonNull(params, "token", getToken());
        return params;
    }
}
