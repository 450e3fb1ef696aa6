/*
 * Builds the GET request for a channel's pinned messages. The constructor chooses the endpoint
 * from the channel type and encodes the channel URL into it once. getParams turns the optional
 * token, limit, message payload options and poll-details flag into query parameters, adding each
 * one only when it is present. The request never requires a current user; the other connection
 * settings come from the GetRequest defaults.
 */
package com.sendbird.android.internal.network.commands.api.query.message;

import com.sendbird.android.channel.ChannelType;
import com.sendbird.android.internal.network.client.OkHttpType;
import com.sendbird.android.internal.network.commands.GetRequest;
import com.sendbird.android.internal.network.commands.api.API;
import com.sendbird.android.internal.utils.CollectionExtensionsKt;
import com.sendbird.android.internal.utils.StringExtensionsKt;
import com.sendbird.android.params.common.MessagePayloadParams;
import com.sendbird.android.user.User;

import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class GetPinnedMessageListRequest implements GetRequest {
    /**
     * Set to false in the constructor and returned by isCurrentUserRequired in place of the
     * interface default.
     */
    private final boolean isCurrentUserRequired;
    private final Boolean includePollDetails;
    private final Integer limit;
    private final MessagePayloadParams messagePayloadParams;
    private final String channelUrl;
    private final String token;
    private final String url;

    /**
     * channelType and token are null-checked and throw when null. channelUrl, limit,
     * messagePayloadParams and includePollDetails may be null; each only shapes the URL or query
     * when it is given.
     */
    public GetPinnedMessageListRequest(ChannelType channelType, String channelUrl, String token, Integer limit, MessagePayloadParams messagePayloadParams, Boolean includePollDetails) {
        String formattedUrl;
        Intrinsics.checkNotNullParameter(channelType, "channelType");
        Intrinsics.checkNotNullParameter(token, "token");
        this.channelUrl = channelUrl;
        this.token = token;
        this.limit = limit;
        this.messagePayloadParams = messagePayloadParams;
        this.includePollDetails = includePollDetails;
        this.isCurrentUserRequired = false;
        // Only ChannelType.OPEN selects the open-channel endpoint; every other type uses the
        // group-channel one.
        if (channelType != ChannelType.OPEN) {
            // The channel URL is encoded before formatting so that it stays within its single path
            // segment.
            formattedUrl = String.format(API.GROUPCHANNELS_CHANNELURL_PINNED_MESSAGES.publicUrl(), Arrays.copyOf(new Object[]{StringExtensionsKt.urlEncodeUtf8(channelUrl)}, 1));
            Intrinsics.checkNotNullExpressionValue(formattedUrl, "format(this, *args)");
        } else {
            formattedUrl = String.format(API.OPENCHANNELS_CHANNELURL_PINNED_MESSAGES.publicUrl(), Arrays.copyOf(new Object[]{StringExtensionsKt.urlEncodeUtf8(channelUrl)}, 1));
            Intrinsics.checkNotNullExpressionValue(formattedUrl, "format(this, *args)");
        }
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

    /**
     * The LinkedHashMap's insertion order fixes the parameter order. For example, token "", limit
     * 10, no payload options and includePollDetails false give "limit"="10" and
     * "include_poll_details"="false", with no token key.
     */
    public final Map<String, String> getParams() {
        Map params = new LinkedHashMap();
        // An empty token is left out rather than sent with an empty value.
        if (this.token.length() > 0) {
            params.put("token", this.token);
        }
        Integer limit = this.limit;
        // limit is turned into text only when it is set; when it is null, null is passed to
        // putIfNonNull.
        CollectionExtensionsKt.putIfNonNull(params, "limit", limit == null ? null : limit.toString());
        MessagePayloadParams messagePayloadParams = this.messagePayloadParams;
        if (messagePayloadParams != null) {
            // The payload options are merged into the same map through the put extension, so any
            // keys they add come after token and limit.
            CollectionExtensionsKt.put(params, messagePayloadParams);
        }
        Boolean includePollDetails = this.includePollDetails;
        if (includePollDetails != null) {
            // Written as "true" or "false" only when the caller set it; null leaves the key out.
            params.put("include_poll_details", String.valueOf(includePollDetails.booleanValue()));
        }
        return params;
    }

    public final String getUrl() {
        return this.url;
    }
}
