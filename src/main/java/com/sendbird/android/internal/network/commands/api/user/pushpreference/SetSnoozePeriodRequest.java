/*
 * Builds a PUT request that sets a snooze window for the current user's push notifications. The
 * constructor stores the flag and both timestamps, then formats the push-preference endpoint once
 * with the UTF-8 URL-encoded user id. getRequestBody writes all three values into one JSON object,
 * so the flag and the window always travel together. Transport settings delegate to the PutRequest
 * defaults.
 */
package com.sendbird.android.internal.network.commands.api.user.pushpreference;

import com.sendbird.android.internal.network.client.OkHttpType;
import com.sendbird.android.internal.network.commands.PutRequest;
import com.sendbird.android.internal.network.commands.api.API;
import com.sendbird.android.internal.utils.GsonExtensionsKt;
import com.sendbird.android.internal.utils.StringExtensionsKt;
import com.google.gson.JsonObject;
import okhttp3.RequestBody;
import com.sendbird.android.user.User;

import java.util.Arrays;
import java.util.Map;

public final class SetSnoozePeriodRequest implements PutRequest {
    private final boolean enable;
    private final long endTs;
    private final long startTs;

    private final User currentUser;

    private final String url;

    /**
     * The parameters come in the order enable, startTs, endTs, although the fields declare end
     * before start, so callers must pass the start timestamp first.
     */
    public SetSnoozePeriodRequest(boolean enable, long startTs, long endTs, User currentUser) {
        this.enable = enable;
        this.startTs = startTs;
        this.endTs = endTs;
        this.currentUser = currentUser;
        String format = API.USERS_USERID_PUSHPREFERENCE.publicUrl();
        // getCurrentUser reads the field assigned just above, so this must follow that assignment.
        // A null user hands null to the encoder.
        Object[] args = {StringExtensionsKt.urlEncodeUtf8(getCurrentUser() == null ? null : getCurrentUser().getUserId())};
        String formatted = String.format(format, Arrays.copyOf(args, 1));
        this.url = formatted;
    }

    @Override
    public boolean getAutoRefreshSession() {
        return PutRequest.DefaultImpls.getAutoRefreshSession(this);
    }

    @Override
    public Map<String, String> getCustomHeader() {
        return PutRequest.DefaultImpls.getCustomHeader(this);
    }

    @Override
    public User getCurrentUser() {
        return this.currentUser;
    }

    public final long getEndTs() {
        return this.endTs;
    }

    public final boolean getEnable() {
        return this.enable;
    }

    @Override
    public boolean getLogEnabled() {
        return PutRequest.DefaultImpls.getLogEnabled(this);
    }

    @Override
    public OkHttpType getOkHttpType() {
        return PutRequest.DefaultImpls.getOkHttpType(this);
    }

    @Override
    public RequestBody getRequestBody() {
        // The timestamps are passed through as given, with no ordering check at this point. For
        // true, 1000 and 2000 the body is
        // {"snooze_enabled":true,"snooze_start_ts":1000,"snooze_end_ts":2000}.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("snooze_enabled", Boolean.valueOf(getEnable()));
        // The cast selects Gson's Number overload of addProperty, so each long is written as a
        // JSON number rather than a string.
        jsonObject.addProperty("snooze_start_ts", (Number) Long.valueOf(getStartTs()));
        jsonObject.addProperty("snooze_end_ts", (Number) Long.valueOf(getEndTs()));
        return GsonExtensionsKt.toRequestBody(jsonObject);
    }

    public final long getStartTs() {
        return this.startTs;
    }

    @Override
    public String getUrl() {
        return this.url;
    }

    @Override
    public boolean getWaitUntilConnected() {
        return PutRequest.DefaultImpls.getWaitUntilConnected(this);
    }

    @Override
    public boolean isAckRequired() {
        return PutRequest.DefaultImpls.isAckRequired(this);
    }

    @Override
    public boolean isCurrentUserRequired() {
        return PutRequest.DefaultImpls.isCurrentUserRequired(this);
    }

    @Override
    public boolean isSessionKeyRequired() {
        return PutRequest.DefaultImpls.isSessionKeyRequired(this);
    }
}
