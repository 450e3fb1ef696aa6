/*
 * Describes an HTTP DELETE that removes several friend-discovery entries of the current user. The
 * constructor builds a URL from the current user's encoded id. The keys to delete are handed to
 * the transport as a multi-valued query parameter rather than a body, and plain params, body and
 * flags come from the interface's default implementations.
 */
package com.sendbird.android.internal.network.commands.api.user.friends;

import com.sendbird.android.internal.network.client.OkHttpType;
import com.sendbird.android.internal.network.commands.DeleteRequest;
import com.sendbird.android.internal.network.commands.api.API;
import com.sendbird.android.internal.utils.StringExtensionsKt;
import okhttp3.RequestBody;
import com.sendbird.android.user.User;

import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class DeleteFriendDiscoveriesRequest implements DeleteRequest {

    /**
     * Kept by reference. getParamsWithListValue puts this same list into its result, so later
     * edits to it are visible there.
     */
    private final List<String> discoveryKeys;

    private final User currentUser;

    private final String url;

    @Override
    public boolean getAutoRefreshSession() {
        return DeleteRequest.DefaultImpls.getAutoRefreshSession(this);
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
    public RequestBody getRequestBody() {
        return DeleteRequest.DefaultImpls.getRequestBody(this);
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
        return DeleteRequest.DefaultImpls.isCurrentUserRequired(this);
    }

    @Override
    public boolean isSessionKeyRequired() {
        return DeleteRequest.DefaultImpls.isSessionKeyRequired(this);
    }

    public DeleteFriendDiscoveriesRequest(
            List<String> discoveryKeys,
            User currentUser) {
        Intrinsics.checkNotNullParameter(discoveryKeys, "discoveryKeys");
        this.discoveryKeys = discoveryKeys;
        this.currentUser = currentUser;
        String pathUrl = API.USERS_USERID_FRIENDDISCOVERIES.publicUrl();
        Object[] pathUrlArgs = new Object[1];
        // Must follow the currentUser assignment above, because getCurrentUser reads that field.
        User currentUser1 = this.getCurrentUser();
        pathUrlArgs[0] = StringExtensionsKt.urlEncodeUtf8(
                currentUser1 == null ? null : currentUser1.getUserId()
        );
        // Only the user id is substituted into the path. The discovery keys are not passed through
        // urlEncodeUtf8 here and leave through the list-valued params instead.
        String format = String.format(pathUrl, Arrays.copyOf(pathUrlArgs, 1));
        Intrinsics.checkNotNullExpressionValue(format, "format(this, *args)");
        this.url = format;
    }

    public final List<String> getDiscoveryKeys() {
        return this.discoveryKeys;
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
    public Map<String, Collection<String>> getParamsWithListValue() {
        // A new map with one entry is built on every call. For example, keys ["k1", "k2"] give
        // {friend_discovery_keys=[k1, k2]}, and an empty list still yields the key with an empty
        // collection.
        Map<String, Collection<String>> mutableMap = new LinkedHashMap<>();
        mutableMap.put("friend_discovery_keys", this.getDiscoveryKeys());
        return mutableMap;
    }
}
