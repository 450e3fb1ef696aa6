/*
 * Describes an HTTP DELETE for a single friend-discovery entry of the current user, identified
 * entirely by its URL. The constructor substitutes two encoded path values into an endpoint
 * template and stores the result. Params, body, flags and whether a current user is required all
 * come from the interface's default implementations.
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
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class DeleteFriendDiscoveryRequest implements DeleteRequest {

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
    public Map<String, Collection<String>> getParamsWithListValue() {
        return DeleteRequest.DefaultImpls.getParamsWithListValue(this);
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

    /**
     * discoveryKey is checked for null and then used only to build the URL. It is not kept in a
     * field, so it cannot be read back from the request.
     */
    public DeleteFriendDiscoveryRequest(String discoveryKey, User currentUser) {
        Intrinsics.checkNotNullParameter(discoveryKey, "discoveryKey");
        this.currentUser = currentUser;
        String pathUrl = API.USERS_USERID_FRIENDDISCOVERIES_DISCOVERYKEY.publicUrl();
        // Two slots are needed because the template takes the user id and the discovery key, in
        // that order. Swapping them would put each value in the other's path segment.
        Object[] pathUrlArgs = new Object[2];
        User currentUser1 = this.getCurrentUser();
        pathUrlArgs[0] = StringExtensionsKt.urlEncodeUtf8(
                currentUser1 == null ? null : currentUser1.getUserId()
        );
        // The key goes through urlEncodeUtf8 just like the user id, rather than being inserted
        // raw.
        pathUrlArgs[1] = StringExtensionsKt.urlEncodeUtf8(discoveryKey);
        String format = String.format(pathUrl, Arrays.copyOf(pathUrlArgs, 2));
        // String.format does not return null, so this check passes whenever formatting succeeds.
        // If the template has more placeholders than arguments, format itself throws first.
        Intrinsics.checkNotNullExpressionValue(format, "format(this, *args)");
        this.url = format;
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
