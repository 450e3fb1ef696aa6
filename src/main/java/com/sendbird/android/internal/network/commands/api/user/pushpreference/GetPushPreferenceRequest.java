/*
 * Describes a GET call for one channel's push preference as seen by the current user. Its URL is
 * built once in the constructor from a template that takes two values, the encoded user id and the
 * encoded channel URL. The raw channel URL is kept so it can be read back through getChannelUrl.
 * All other request settings come unchanged from GetRequest.DefaultImpls.
 */
package com.sendbird.android.internal.network.commands.api.user.pushpreference;

import com.sendbird.android.internal.network.client.OkHttpType;
import com.sendbird.android.internal.network.commands.GetRequest;
import com.sendbird.android.internal.network.commands.api.API;
import com.sendbird.android.internal.utils.StringExtensionsKt;
import com.sendbird.android.user.User;

import java.util.Collection;
import java.util.Map;

/**
 * internal request
 */
public final class GetPushPreferenceRequest implements GetRequest {
    /**
     * Holds the channel URL as passed in, not encoded; only the copy placed in url is encoded.
     */
    private final String channelUrl;
    private final User currentUser;
    private final String url;

    public GetPushPreferenceRequest(String channelUrl, User currentUser) {
        this.channelUrl = channelUrl;
        // This is assigned before getCurrentUser is called below, so the lookup sees the real user
        // rather than null.
        this.currentUser = currentUser;
        final String publicUrl = API.USERS_USERID_PUSHPREFERENCE_CHANNELURL
            .publicUrl();
        final String userId = getCurrentUser() == null ? null : getCurrentUser().getUserId();
        // The order matters because String.format fills specifiers left to right: user id first,
        // channel URL second. If the two were swapped, the request would address the wrong path
        // segments.
        Object[] args = new Object[] {
            StringExtensionsKt.urlEncodeUtf8(userId),
            StringExtensionsKt.urlEncodeUtf8(channelUrl)
        };

        final String formattedUrl = String.format(publicUrl, args);

        url = formattedUrl;
    }

    /**
     * Returns the unencoded value, which differs from the segment inside getUrl whenever the
     * channel URL holds characters that need escaping.
     */
    public final String getChannelUrl() {
        return channelUrl;
    }

    // region Request
    @Override
    public boolean getAutoRefreshSession() {
        // Pure forwarding to the interface defaults, like every override in this region apart from
        // getCurrentUser and getUrl.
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
        return currentUser;
    }

    @Override
    public String getUrl() {
        return url;
    }
    // endregion
}
