/*
 * Builds an HTTP GET for change logs of the current user's channels, limited to feed channels by
 * the is_feed_channel flag. The constructor formats the endpoint from the current user's encoded
 * user id, so the user field must be set before the URL is built. getParams adds a token or a
 * timestamp, plus fixed flags for members and for read and delivery receipts, and a show_empty
 * value taken from the change log params. The remaining settings come from the GetRequest
 * defaults.
 */
package com.sendbird.android.internal.network.commands.api.message;

import com.sendbird.android.internal.network.client.OkHttpType;
import com.sendbird.android.internal.network.commands.GetRequest;
import com.sendbird.android.internal.network.commands.api.API;
import com.sendbird.android.internal.utils.CollectionExtensionsKt;
import com.sendbird.android.internal.utils.Either;
import com.sendbird.android.internal.utils.StringExtensionsKt;
import com.sendbird.android.params.FeedChannelChangeLogsParams;
import com.sendbird.android.user.User;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public final class MyFeedChannelChangeLogRequest implements GetRequest {
    private final Either<String, Long> tokenOrTimestamp;
    private final FeedChannelChangeLogsParams changeLogsParams;
    private final User currentUser;
    private final String url;

    public MyFeedChannelChangeLogRequest(
        Either<String, Long> tokenOrTimestamp,
        FeedChannelChangeLogsParams changeLogsParams,
        User currentUser
    ) {
        this.tokenOrTimestamp = tokenOrTimestamp;
        this.changeLogsParams = changeLogsParams;
        this.currentUser = currentUser;
        String url = API.USERS_USERID_MYGROUPCHANNELS_CHANGELOGS.publicUrl();
        // Reads through getCurrentUser, which returns the field assigned just above. Moving this
        // line before that assignment would format the URL with a null id.
        User user = getCurrentUser();
        // A null user passes null to urlEncodeUtf8 instead of failing on the dereference here.
        this.url = String.format(url, StringExtensionsKt.urlEncodeUtf8(user == null ? null : user.getUserId()));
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
    public boolean getWaitUntilConnected() {
        return GetRequest.DefaultImpls.getWaitUntilConnected(this);
    }

    @Override
    public boolean isAckRequired() {
        return GetRequest.DefaultImpls.isAckRequired(this);
    }

    @Override
    public boolean isCurrentUserRequired() {
        // Unlike the sibling requests that return false, this keeps the GetRequest default, even
        // though the URL is built from the current user.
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

    @Override
    public Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        // Uses the same token-or-timestamp mapping as the message change log request: Left becomes
        // token through putIfNonNull, Right becomes change_ts, and a null value adds neither key.
        if (tokenOrTimestamp instanceof Either.Left) {
            CollectionExtensionsKt.putIfNonNull(
                params,
                "token",
                (String) ((Either.Left) tokenOrTimestamp).getValue()
            );
        } else if (tokenOrTimestamp instanceof Either.Right) {
            params.put(
                "change_ts",
                String.valueOf(((Number) ((Either.Right) tokenOrTimestamp).getValue()).longValue())
            );
        }
        params.put("show_member", "true");
        params.put("show_read_receipt", "true");
        params.put("show_delivery_receipt", "true");
        // changeLogsParams must be non-null when params are built. For example, getIncludeEmpty
        // returning false gives show_empty=false.
        params.put("show_empty", String.valueOf(changeLogsParams.getIncludeEmpty()));
        params.put("is_feed_channel", "true");
        return params;
    }

    @Override
    public Map<String, Collection<String>> getParamsWithListValue() {
        // A fresh empty map on every call replaces the interface default, so this request
        // contributes no list-valued parameters.
        return new HashMap<>();
    }
}
