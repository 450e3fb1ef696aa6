/*
 * Builds the GET request that fetches poll change logs for an open or a group channel, starting
 * from either a token or a timestamp. The constructor chooses the endpoint template from
 * isOpenChannel and fills it with the encoded channel URL. Later, getParams turns the stored
 * token-or-timestamp and limit into query parameters. The constructor that takes a mask and a
 * DefaultConstructorMarker supplies the default limit and then delegates to the main constructor.
 * The remaining getters come from the GetRequest defaults.
 */
package com.sendbird.android.internal.network.commands.api.message;

import com.sendbird.android.internal.network.client.OkHttpType;
import com.sendbird.android.internal.network.commands.GetRequest;
import com.sendbird.android.internal.network.commands.api.API;
import com.sendbird.android.internal.utils.CollectionExtensionsKt;
import com.sendbird.android.internal.utils.Either;
import com.sendbird.android.user.User;

import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PollChangeLogsRequest implements GetRequest {
    private final String url;
    /**
     * Only one cursor is sent: a Left holds a token and a Right holds a change timestamp.
     * getParams picks the query key by checking which side is present.
     */
    private final Either<String, Long> tokenOrTimestamp;
    /**
     * Sent to the server unchanged as the limit query value; no range check is made on it here.
     */
    private final int limit;
    private boolean isCurrentUserRequired;

    public PollChangeLogsRequest(boolean isOpenChannel, String channelUrl, Either<String, Long> tokenOrTimestamp, int limit) {
        Intrinsics.checkNotNullParameter(channelUrl, "channelUrl");
        Intrinsics.checkNotNullParameter(tokenOrTimestamp, "tokenOrTimestamp");
        this.tokenOrTimestamp = tokenOrTimestamp;
        this.limit = limit;
        // Both branches pass the same single argument, the encoded channel URL. Only the template
        // differs between open and group channels.
        this.url =
            isOpenChannel ?
            String.format(API.OPENCHANNELS_POLLS_CHANGELOG.publicUrl(),
                Arrays.copyOf(new Object[] {com.sendbird.android.internal.utils.StringExtensionsKt.urlEncodeUtf8(channelUrl)}, 1))
            :
            String.format(API.GROUPCHANNELS_POLLS_CHANGELOG.publicUrl(),
                Arrays.copyOf(new Object[] {com.sendbird.android.internal.utils.StringExtensionsKt.urlEncodeUtf8(channelUrl)}, 1));

        Intrinsics.checkNotNullExpressionValue(url, "format(this, *args)");
    }

    // Default-arguments constructor: bit 8 of the mask selects the default limit of 100.
    public PollChangeLogsRequest(boolean isOpenChannel, String channelUrl, Either tokenOrTimestamp, int limit, int i, DefaultConstructorMarker marker) {
        // Example: with i = 8 or i = 9, i & 8 is nonzero, so the limit becomes 100 whatever value
        // was passed. With i = 0, the passed limit is kept.
        this(isOpenChannel, channelUrl, tokenOrTimestamp, (i & 8) != 0 ? 100 : limit);
    }

    @Override
    public boolean getAutoRefreshSession() {
        return GetRequest.DefaultImpls.getAutoRefreshSession((GetRequest) this);
    }

    @Override
    public User getCurrentUser() {
        return GetRequest.DefaultImpls.getCurrentUser((GetRequest) this);
    }

    @Override
    public Map<String, String> getCustomHeader() {
        return GetRequest.DefaultImpls.getCustomHeader((GetRequest) this);
    }

    @Override
    public boolean getLogEnabled() {
        return GetRequest.DefaultImpls.getLogEnabled((GetRequest) this);
    }

    @Override
    public OkHttpType getOkHttpType() {
        return GetRequest.DefaultImpls.getOkHttpType((GetRequest) this);
    }

    @Override
    public Map<String, Collection<String>> getParamsWithListValue() {
        return GetRequest.DefaultImpls.getParamsWithListValue((GetRequest) this);
    }

    @Override
    public boolean getWaitUntilConnected() {
        return GetRequest.DefaultImpls.getWaitUntilConnected((GetRequest) this);
    }

    @Override
    public boolean isAckRequired() {
        return GetRequest.DefaultImpls.isAckRequired((GetRequest) this);
    }

    @Override
    public boolean isSessionKeyRequired() {
        return GetRequest.DefaultImpls.isSessionKeyRequired((GetRequest) this);
    }

    @Override
    public boolean isCurrentUserRequired() {
        return this.isCurrentUserRequired;
    }

    @Override public String getUrl() { return this.url; }

    @Override
    public Map<String, String> getParams() {
        // A new map is built on every call, so a caller that changes the returned map does not
        // affect later calls.
        Map<String, String> queries = new HashMap();
        Either either = this.tokenOrTimestamp;
        if (either instanceof Either.Left) {
            // If the Left holds a null token, no token key is added, and the query carries only
            // the limit.
            CollectionExtensionsKt.putIfNonNull((Map) queries, "token", (String) ((Either.Left) either).getValue());
        } else if (either instanceof Either.Right) {
            // Example: Right(5000L) with a limit of 30 produces change_ts=5000 and limit=30.
            queries.put("change_ts", String.valueOf(((Number) ((Either.Right) either).getValue()).longValue()));
        }

        // The limit is added for every cursor kind, including when tokenOrTimestamp is neither a
        // Left nor a Right.
        queries.put("limit", String.valueOf(this.limit));
        return queries;
    }

}
