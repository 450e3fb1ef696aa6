/*
 * Builds the GET request that lists the current user's group channels, restricted to feed
 * channels. The constructor fixes the URL once by URL-encoding the user's id into the
 * my-group-channels endpoint. getParams rebuilds the query map on each call from the stored token,
 * limit and empty-channel flag plus fixed flags. The current user and the HTTP client type are
 * supplied by this class; the other connection and session settings come from the GetRequest
 * defaults.
 */
package com.sendbird.android.internal.network.commands.api.query.channel;

import com.sendbird.android.channel.query.GroupChannelListQueryOrder;
import com.sendbird.android.internal.network.client.OkHttpType;
import com.sendbird.android.internal.network.commands.GetRequest;
import com.sendbird.android.internal.network.commands.api.API;
import com.sendbird.android.internal.utils.StringExtensionsKt;
import com.sendbird.android.user.User;

import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class GetFeedChannelListRequest implements GetRequest {
    private final String url;
    private final User currentUser;
    private final boolean includeEmpty;
    private final OkHttpType okHttpType;
    private final int limit;
    private final String token;

    /**
     * token is null-checked and throws when null. currentUser may be null, in which case a null id
     * is passed to the encoder.
     */
    public GetFeedChannelListRequest(String token, int limit, boolean includeEmpty, User currentUser) {
        OkHttpType okHttpType = OkHttpType.DEFAULT;
        Intrinsics.checkNotNullParameter(token, "token");
        this.token = token;
        this.limit = limit;
        this.includeEmpty = includeEmpty;
        this.currentUser = currentUser;
        this.okHttpType = okHttpType;
        // The id is encoded before formatting so that characters such as a slash or space cannot
        // change the path; the one-element array fills the template's single placeholder.
        String formattedUrl = String.format(API.USERS_USERID_MYGROUPCHANNELS.publicUrl(), Arrays.copyOf(new Object[]{StringExtensionsKt.urlEncodeUtf8(getCurrentUser() == null ? null : getCurrentUser().getUserId())}, 1));
        Intrinsics.checkNotNullExpressionValue(formattedUrl, "format(this, *args)");
        this.url = formattedUrl;
    }

    public final boolean getAutoRefreshSession() {
        return GetRequest.DefaultImpls.getAutoRefreshSession(this);
    }

    public final Map<String, String> getCustomHeader() {
        return GetRequest.DefaultImpls.getCustomHeader(this);
    }

    public final boolean getLogEnabled() {
        return GetRequest.DefaultImpls.getLogEnabled(this);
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
        return GetRequest.DefaultImpls.isCurrentUserRequired(this);
    }

    /**
     * Overrides the interface default so the request reports the same user whose id was formatted
     * into the URL.
     */
    public final User getCurrentUser() {
        return this.currentUser;
    }

    public final String getUrl() {
        return this.url;
    }

    /**
     * A LinkedHashMap keeps insertion order, so parameters are emitted in the order below, and the
     * token is added even when empty. For example, limit 20 and includeEmpty false give
     * "limit"="20" and "show_empty"="false", while read receipts, delivery receipts, members and
     * the feed flag are always "true".
     */
    public final Map<String, String> getParams() {
        Map params = new LinkedHashMap();
        params.put("token", this.token);
        params.put("limit", String.valueOf(this.limit));
        params.put("show_read_receipt", "true");
        params.put("show_delivery_receipt", "true");
        params.put("show_member", "true");
        params.put("is_feed_channel", "true");
        params.put("show_empty", String.valueOf(this.includeEmpty));
        // The order is always latest last message, whatever the caller passed.
        params.put("order", GroupChannelListQueryOrder.LATEST_LAST_MESSAGE.getValue());
        return params;
    }

    /**
     * Returns a new empty map on each call because this request has no multi-valued parameters.
     */
    public final Map<String, Collection<String>> getParamsWithListValue() {
        return new LinkedHashMap();
    }

    /**
     * Always OkHttpType.DEFAULT, fixed in the constructor.
     */
    public final OkHttpType getOkHttpType() {
        return this.okHttpType;
    }
}
