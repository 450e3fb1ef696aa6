/*
 * Describes an HTTP GET for a configuration resource keyed by an application id. The constructor
 * fixes the endpoint URL and a one-entry query map, and the getters return them to whatever
 * pipeline consumes the GetRequest interface. Header, session, logging, client-type and connection
 * flags are all delegated to the interface's default implementations.
 */
package com.sendbird.android.internal.network.commands.api.uikit;

import com.sendbird.android.internal.network.client.OkHttpType;
import com.sendbird.android.internal.network.commands.GetRequest;
import com.sendbird.android.internal.network.commands.api.API;
import com.sendbird.android.internal.utils.StringExtensionsKt;
import com.sendbird.android.user.User;

import java.util.Collection;
import java.util.Map;

import kotlin.TuplesKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.MapsKt;

public final class GetUIKitConfigurationRequest implements GetRequest {

    /**
     * Never assigned in this class, so it keeps Java's default of false, and isCurrentUserRequired
     * reports that no current user is needed for this request.
     */
    private boolean isCurrentUserRequired;

    private final String appId;

    private final String url;

    /**
     * Built once in the constructor by Kotlin's mapOf as a map with a single entry. app_id is its
     * only key.
     */
    private final Map<String, String> params;

    @Override
    public User getCurrentUser() {
        return GetRequest.DefaultImpls.getCurrentUser(this);
    }

    @Override
    public boolean isCurrentUserRequired() {
        return this.isCurrentUserRequired;
    }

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
    public boolean isSessionKeyRequired() {
        return GetRequest.DefaultImpls.isSessionKeyRequired(this);
    }

    /**
     * Throws before any field is set if appId is null, so a constructed instance always has a
     * non-null appId and a params map with exactly one entry.
     */
    public GetUIKitConfigurationRequest(String appId) {
        Intrinsics.checkNotNullParameter(appId, "appId");
        this.appId = appId;
        // The endpoint URL is stored exactly as publicUrl() returns it, with no format
        // substitution, since this request has no user-specific path segment.
        this.url = API.SDK_UIKIT_CONFIGURATION.publicUrl();
        String encodedAppId = StringExtensionsKt.urlEncodeUtf8(appId);
        // Fall back to the raw app id if it could not be encoded.
        this.params = MapsKt.mapOf(
                TuplesKt.to("app_id", encodedAppId != null ? encodedAppId : appId)
        );
    }

    /**
     * Returns the id exactly as it was passed in, which can differ from the encoded value sent
     * under app_id.
     */
    public final String getAppId() {
        return this.appId;
    }

    @Override
    public String getUrl() {
        return this.url;
    }

    @Override
    public Map<String, String> getParams() {
        return this.params;
    }
}
