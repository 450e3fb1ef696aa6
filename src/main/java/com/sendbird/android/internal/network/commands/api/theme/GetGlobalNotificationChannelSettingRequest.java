/*
 * Builds a GET request with no parameters for the application-wide notification channel settings.
 * Its URL is the fixed settings endpoint. It differs from the GetRequest defaults only in not
 * requiring a current user.
 */
package com.sendbird.android.internal.network.commands.api.theme;

import com.sendbird.android.internal.network.client.OkHttpType;
import com.sendbird.android.internal.network.commands.GetRequest;
import com.sendbird.android.internal.network.commands.api.API;
import com.sendbird.android.user.User;

import java.util.Collection;
import java.util.Map;

public final class GetGlobalNotificationChannelSettingRequest implements GetRequest {
    /**
     * Set to false in the constructor and returned by isCurrentUserRequired in place of the
     * interface default.
     */
    private final boolean isCurrentUserRequired;
    private final String url;

    public GetGlobalNotificationChannelSettingRequest() {
        this.isCurrentUserRequired = false;
        // The endpoint is used as is, with no formatting, so every instance targets the same URL.
        this.url = API.NOTIFICATIONS_SETTINGS.publicUrl();
    }

    public final boolean getAutoRefreshSession() {
        return GetRequest.DefaultImpls.getAutoRefreshSession(this);
    }

    public final User getCurrentUser() {
        return GetRequest.DefaultImpls.getCurrentUser(this);
    }

    public final Map<String, String> getCustomHeader() {
        return GetRequest.DefaultImpls.getCustomHeader(this);
    }

    public final boolean getLogEnabled() {
        return GetRequest.DefaultImpls.getLogEnabled(this);
    }

    public final OkHttpType getOkHttpType() {
        return GetRequest.DefaultImpls.getOkHttpType(this);
    }

    /**
     * Query parameters come entirely from the interface default; this class adds none of its own.
     */
    public final Map<String, String> getParams() {
        return GetRequest.DefaultImpls.getParams(this);
    }

    public final Map<String, Collection<String>> getParamsWithListValue() {
        return GetRequest.DefaultImpls.getParamsWithListValue(this);
    }

    public final boolean getWaitUntilConnected() {
        return GetRequest.DefaultImpls.getWaitUntilConnected(this);
    }

    public final boolean isAckRequired() {
        return GetRequest.DefaultImpls.isAckRequired(this);
    }

    public final boolean isSessionKeyRequired() {
        return GetRequest.DefaultImpls.isSessionKeyRequired(this);
    }

    public final boolean isCurrentUserRequired() {
        return this.isCurrentUserRequired;
    }

    public final String getUrl() {
        return this.url;
    }
}
