/*
 * Describes an HTTP GET that fetches one feed channel. getUrl fills the group-channel endpoint
 * template with the URL-encoded channel URL, and getParams adds fixed flags asking for member
 * info, read and delivery receipts, and marking the channel as a feed channel. The isInternal flag
 * set at construction is used in two places: it picks the url(boolean) variant for the endpoint
 * and it decides whether logging is on. Most other request settings come from the GetRequest
 * interface defaults.
 */
package com.sendbird.android.internal.network.commands.api.channel.feed;

import com.sendbird.android.internal.network.client.OkHttpType;
import com.sendbird.android.internal.network.commands.GetRequest;
import com.sendbird.android.internal.network.commands.api.API;
import com.sendbird.android.internal.utils.StringExtensionsKt;
import com.sendbird.android.user.User;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * @property[channelUrl] URL of the feed channel to fetch.
 */
public final class GetFeedChannelRequest implements GetRequest {
    private final String channelUrl;
    /**
     * Passed unchanged to API.url and inverted for getLogEnabled, so this one flag switches both
     * the endpoint variant and logging.
     */
    private final boolean isInternal;

    public GetFeedChannelRequest(
        String channelUrl,
        boolean isInternal
    ) {
        this.channelUrl = channelUrl;
        this.isInternal = isInternal;
    }

    @Override
    public boolean getAutoRefreshSession() {
        // Like the other DefaultImpls calls below, this forwards to the GetRequest interface
        // default implementation instead of defining its own behaviour.
        return GetRequest.DefaultImpls.getAutoRefreshSession(this);
    }

    @Override
    public User getCurrentUser() {
        return GetRequest.DefaultImpls.getCurrentUser(this);
    }

    @Override
    public Map<String, String> getCustomHeader() {
        return GetRequest.DefaultImpls.getCustomHeader(this);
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

    public String getChannelUrl() {
        return channelUrl;
    }

    public boolean isInternal() {
        return isInternal;
    }

    @Override
    public String getUrl() {
        String url = API.GROUPCHANNELS_CHANNELURL.url(isInternal);
        // Encoding stops reserved characters in the channel URL, such as '/' or '?', from
        // splitting the path or starting a query string.
        return String.format(url, StringExtensionsKt.urlEncodeUtf8(channelUrl));
    }

    @Override
    public Map<String, String> getParams() {
        // LinkedHashMap keeps the four flags in insertion order, and each call builds a new map,
        // so changes by one caller never reach the next.
        Map<String, String> params = new LinkedHashMap<>();
        params.put("member", "true");
        params.put("show_read_receipt", "true");
        params.put("show_delivery_receipt", "true");
        params.put("is_feed_channel", "true");
        return params;
    }

    @Override
    public boolean isCurrentUserRequired() {
        // No current user is needed, because the channel is fetched by its URL alone.
        return false;
    }

    /**
     * Logging is enabled only for non-internal requests.
     */
    @Override
    public boolean getLogEnabled() {
        return !isInternal;
    }
}
