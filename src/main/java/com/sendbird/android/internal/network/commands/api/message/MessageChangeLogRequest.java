/*
 * Builds an HTTP GET for a channel's message change logs, serving both open and group channels.
 * The constructor picks the endpoint by isOpenChannel, encodes the channel URL into it, and
 * derives logEnabled from the OkHttpType; the second constructor defaults that type to DEFAULT.
 * getParams asks for changes since either a token or a timestamp, then adds the reply type, the
 * entries derived from the payload filter, and a poll-details flag.
 */
package com.sendbird.android.internal.network.commands.api.message;

import com.sendbird.android.internal.network.client.OkHttpType;
import com.sendbird.android.internal.network.commands.GetRequest;
import com.sendbird.android.internal.network.commands.api.API;
import com.sendbird.android.internal.utils.CollectionExtensionsKt;
import com.sendbird.android.internal.utils.Either;
import com.sendbird.android.internal.utils.StringExtensionsKt;
import com.sendbird.android.message.ReplyType;
import com.sendbird.android.params.common.MessagePayloadFilter;
import com.sendbird.android.user.User;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Gets the message change logs of an open or group channel.
 * @param[isOpenChannel] boolean `true` for an open channel, `false` for a group channel.
 * @param[channelUrl] String Channel URL to fetch change logs of.
 * @param[tokenOrTimestamp] Either A change log token or a timestamp to fetch change logs from.
 * @param[messagePayloadFilter] MessagePayloadFilter Filter object used in data of message response.
 * @param[replyType] ReplyType Specifies the condition of thread messages to be included in the results.
 * @param[okHttpType] OkHttpType Defaults to DEFAULT.
 */
public final class MessageChangeLogRequest implements GetRequest {
    private final ReplyType replyType;
    private final MessagePayloadFilter messagePayloadFilter;
    /**
     * Left carries a token string and Right a numeric timestamp; getParams maps them to token or
     * change_ts respectively.
     */
    private final Either<String, Long> tokenOrTimestamp;
    private final boolean logEnabled;
    private final OkHttpType okHttpType;
    private final String url;

    public MessageChangeLogRequest(
        boolean isOpenChannel,
        String channelUrl,
        Either<String, Long> tokenOrTimestamp,
        MessagePayloadFilter messagePayloadFilter,
        ReplyType replyType,
        OkHttpType okHttpType
    ) {
        this.tokenOrTimestamp = tokenOrTimestamp;
        this.messagePayloadFilter = messagePayloadFilter;
        this.replyType = replyType;
        this.okHttpType = okHttpType;
        String url;
        // The two branches differ only in the endpoint constant; in both, the encoded channel URL
        // fills the template the same way.
        if (isOpenChannel) {
            url = API.OPENCHANNELS_CHANNELURL_MESSAGES_CHANGELOGS.publicUrl();
            this.url = String.format(url, StringExtensionsKt.urlEncodeUtf8(channelUrl));
        } else {
            url = API.GROUPCHANNELS_CHANNELURL_MESSAGES_CHANGELOGS.publicUrl();
            this.url = String.format(url, StringExtensionsKt.urlEncodeUtf8(channelUrl));
        }
        // This must run after okHttpType is assigned, since getOkHttpType reads that field. Before
        // the assignment the field is null, which is not BACK_SYNC, so logging would wrongly stay
        // on. Requests of type BACK_SYNC are not logged; every other type is.
        this.logEnabled = getOkHttpType() != OkHttpType.BACK_SYNC;
    }

    // Default-argument constructor: bit 0x20 of the mask selects OkHttpType.DEFAULT.
    public MessageChangeLogRequest(boolean isOpenChannel, String channelUrl, Either tokenOrTimestamp,
            MessagePayloadFilter messagePayloadFilter, ReplyType replyType, OkHttpType okHttpType, int mask,
            DefaultConstructorMarker marker) {
        this(isOpenChannel, channelUrl, tokenOrTimestamp, messagePayloadFilter, replyType,
                (mask & 0x20) != 0 ? OkHttpType.DEFAULT : okHttpType);
    }

    @Override
    public boolean getAutoRefreshSession() {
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

    public ReplyType getReplyType() {
        return replyType;
    }

    public MessagePayloadFilter getMessagePayloadFilter() {
        return messagePayloadFilter;
    }

    @Override
    public OkHttpType getOkHttpType() {
        // Returns the stored type rather than the GetRequest default, so the constructor's
        // BACK_SYNC check and callers see the same value.
        return okHttpType;
    }

    @Override
    public String getUrl() {
        return url;
    }

    @Override
    public Map<String, String> getParams() {
        // HashMap keeps no key order, so nothing may rely on the order of the entries.
        Map<String, String> params = new HashMap<>();
        // A null tokenOrTimestamp matches neither instanceof check, so neither token nor change_ts
        // is added.
        if (tokenOrTimestamp instanceof Either.Left) {
            // The token goes through putIfNonNull, while the timestamp below is always put.
            CollectionExtensionsKt.putIfNonNull(
                params,
                "token",
                (String) ((Either.Left) tokenOrTimestamp).getValue()
            );
        } else if (tokenOrTimestamp instanceof Either.Right) {
            // The Number is read as a long and written in decimal; for example, Right(12345L)
            // becomes change_ts=12345.
            params.put(
                "change_ts",
                String.valueOf(((Number) ((Either.Right) tokenOrTimestamp).getValue()).longValue())
            );
        }
        // replyType must be non-null at this point, since getValue is called on it.
        params.put("include_reply_type", getReplyType().getValue());
        // Adds the entries this helper derives from the payload filter into the same map.
        CollectionExtensionsKt.put(params, getMessagePayloadFilter());
        // Poll details are requested on every call, with no condition.
        params.put("include_poll_details", "true");
        return params;
    }

    @Override
    public boolean isCurrentUserRequired() {
        return false;
    }

    @Override
    public boolean getLogEnabled() {
        // Computed once in the constructor rather than taken from the GetRequest default.
        return logEnabled;
    }
}
