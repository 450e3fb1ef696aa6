/*
 * Describes a GET request for the current user's friend-discovery setting, read from the same
 * endpoint that UpdateAllowFriendDiscoveryRequest writes with a PUT. The URL is built once in the
 * constructor from the given user's id, and every other request option except the current user
 * falls back to the GetRequest defaults.
 */
package com.sendbird.android.internal.network.commands.api.user.friends;

import com.sendbird.android.internal.network.client.OkHttpType;
import com.sendbird.android.internal.network.commands.GetRequest;
import com.sendbird.android.internal.network.commands.api.API;
import com.sendbird.android.internal.utils.StringExtensionsKt;
import com.sendbird.android.user.User;

import java.util.Arrays;
import java.util.Collection;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class GetAllowFriendDiscovery implements GetRequest {
    private final User currentUser;
    private final String url;

    public GetAllowFriendDiscovery(User currentUser) {
        // Must be assigned before getCurrentUser() is called below, otherwise the URL would be
        // built from a null user.
        this.currentUser = currentUser;
        String urlTemplate = API.USERS_USERID_ALLOW_FRIEND_DISCOVERY.publicUrl();
        Object[] args = new Object[1];
        User user = getCurrentUser();
        // With no user the id is null, and that null is what goes through urlEncodeUtf8 into the
        // template's single slot.
        args[0] = StringExtensionsKt.urlEncodeUtf8(user == null ? null : user.getUserId());
        String formattedUrl = String.format(urlTemplate, Arrays.copyOf(args, 1));
        // Asserts the formatted string is non-null; String.format never returns null, so this
        // check does not fail.
        Intrinsics.checkNotNullExpressionValue(formattedUrl, "format(this, *args)");
        this.url = formattedUrl;
    }

    /**
     * Like the other DefaultImpls overrides in this class, this takes the shared GetRequest
     * default unchanged.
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
    public Map<String, String> getParams() {
        return GetRequest.DefaultImpls.getParams(this);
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

    @Override
    public User getCurrentUser() {
        return this.currentUser;
    }

    @Override
    public String getUrl() {
        return this.url;
    }
}
