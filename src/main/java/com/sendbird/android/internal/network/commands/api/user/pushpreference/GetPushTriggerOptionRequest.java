/*
 * Describes a GET call that fetches the current user's push preference resource, read here for the
 * trigger option. It builds exactly the same URL as GetDoNotDisturbRequest and
 * GetSnoozePeriodRequest, from the same template and the encoded user id. The URL is fixed once in
 * the constructor, and the remaining settings are forwarded to GetRequest.DefaultImpls.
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
public final class GetPushTriggerOptionRequest implements GetRequest {

    private final User currentUser;
    private final String url;

    public GetPushTriggerOptionRequest(User currentUser) {
        // This is set before getCurrentUser is used below, or the lookup would read null.
        this.currentUser = currentUser;
        final String publicUrl = API.USERS_USERID_PUSHPREFERENCE
            .publicUrl();
        // A null user leads to a null id, which is passed on to the encoder.
        final String userId = getCurrentUser() == null ? null : getCurrentUser().getUserId();
        // String.format places the encoded id into the template's first specifier.
        final String formattedUrl = String.format(publicUrl, new Object[] { StringExtensionsKt.urlEncodeUtf8(userId) });

        url = formattedUrl;
    }

    // region Request
    @Override
    public boolean getAutoRefreshSession() {
        // This delegates to the shared default, as do the overrides that follow.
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
        // Returns the URL computed in the constructor without rebuilding it.
        return url;
    }
    // endregion
}
