/*
 * Describes a GET request for one page of the current user's friend list. The URL is fixed at
 * construction from the encoded user id, while getParams turns the caller's token and page limit
 * into query parameters on each call. Every other option, apart from the user, URL and parameters,
 * returns the GetRequest default.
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

public final class GetFriendListRequest implements GetRequest {
    private final User currentUser;
    private final int limit;
    private final String token;
    private final String url;

    public GetFriendListRequest(String token, int limit, User currentUser) {
        this.token = token;
        this.limit = limit;
        // Set before getCurrentUser() is called below, since the URL is derived from it.
        this.currentUser = currentUser;
        String urlTemplate = API.USERS_USERID_FRIENDS.publicUrl();
        Object[] args = new Object[1];
        User user = getCurrentUser();
        // A null user yields a null id, which is what urlEncodeUtf8 receives in that case.
        args[0] = StringExtensionsKt.urlEncodeUtf8(user == null ? null : user.getUserId());
        String formattedUrl = String.format(urlTemplate, Arrays.copyOf(args, 1));
        Intrinsics.checkNotNullExpressionValue(formattedUrl, "format(this, *args)");
        this.url = formattedUrl;
    }

    /**
     * Uses the shared GetRequest default, as do the other DefaultImpls overrides below.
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

    public final int getLimit() {
        return this.limit;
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
        // LinkedHashMap keeps insertion order, so the token, when added, comes before the limit; a
        // new map is returned on each call.
        Map<String, String> params = new LinkedHashMap<>();
        CollectionExtensionsKt.putIfNonNull(params, "token", getToken());
        // The limit is always added as its decimal text, e.g. 20 becomes "20", and 0 or a negative
        // value is sent as given.
        params.put("limit", String.valueOf(getLimit()));
        return params;
    }
}
