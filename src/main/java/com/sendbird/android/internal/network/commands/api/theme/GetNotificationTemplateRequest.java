/*
 * Builds the GET request that fetches one notification template by its key. The key is encoded
 * into the template endpoint once, in the constructor. Query parameters and connection settings
 * come from the GetRequest defaults, and no current user is required.
 */
package com.sendbird.android.internal.network.commands.api.theme;

import com.sendbird.android.internal.network.client.OkHttpType;
import com.sendbird.android.internal.network.commands.GetRequest;
import com.sendbird.android.internal.network.commands.api.API;
import com.sendbird.android.internal.utils.StringExtensionsKt;
import com.sendbird.android.user.User;

import java.util.Arrays;
import java.util.Collection;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class GetNotificationTemplateRequest implements GetRequest {
    private final boolean isCurrentUserRequired;
    private final String url;

    /**
     * key is null-checked and throws when null; an empty key is not rejected here.
     */
    public GetNotificationTemplateRequest(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        this.isCurrentUserRequired = false;
        // Encoding keeps a key that contains characters such as slashes or spaces inside the
        // single template-id segment instead of changing the path.
        String formattedUrl = String.format(API.NOTIFICATIONS_TEMPLATES_TEMPLATEID.publicUrl(), Arrays.copyOf(new Object[]{StringExtensionsKt.urlEncodeUtf8(key)}, 1));
        Intrinsics.checkNotNullExpressionValue(formattedUrl, "format(this, *args)");
        this.url = formattedUrl;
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
     * This request has no query parameters of its own; the key travels only in the URL path.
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

    /**
     * Returns the false set in the constructor rather than the interface default.
     */
    public final boolean isCurrentUserRequired() {
        return this.isCurrentUserRequired;
    }

    public final String getUrl() {
        return this.url;
    }
}
