/*
 * Builds an HTTP POST that reports a push delivery. The body pairs the push tracking id with the
 * device push token. The endpoint is API.PUSH_DELIVERY resolved with url(true). The optional
 * temporary session key travels only as a Session-Key header. No current user is required, and the
 * remaining settings come from the PostRequest defaults.
 */
package com.sendbird.android.internal.network.commands.api.channel.group;

import com.sendbird.android.internal.network.client.OkHttpType;
import com.sendbird.android.internal.network.commands.PostRequest;
import com.sendbird.android.internal.network.commands.api.API;
import com.sendbird.android.internal.utils.GsonExtensionsKt;
import com.google.gson.JsonObject;
import okhttp3.RequestBody;
import com.sendbird.android.user.User;

import java.util.Map;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

public final class PushAckGroupChannelRequest implements PostRequest {
    private final String pushToken;
    private final String pushTrackingId;
    /**
     * Never placed in the body; getCustomHeader reads it to decide whether to add a header.
     */
    private final String tempSessionKey;

    public PushAckGroupChannelRequest(
        String pushToken,
        String pushTrackingId,
        String tempSessionKey
    ) {
        this.pushToken = pushToken;
        this.pushTrackingId = pushTrackingId;
        this.tempSessionKey = tempSessionKey;
    }

    @Override
    public boolean getAutoRefreshSession() {
        return PostRequest.DefaultImpls.getAutoRefreshSession(this);
    }

    @Override
    public User getCurrentUser() {
        return PostRequest.DefaultImpls.getCurrentUser(this);
    }

    @Override
    public boolean getLogEnabled() {
        return PostRequest.DefaultImpls.getLogEnabled(this);
    }

    @Override
    public OkHttpType getOkHttpType() {
        return PostRequest.DefaultImpls.getOkHttpType(this);
    }

    @Override
    public boolean getWaitUntilConnected() {
        return PostRequest.DefaultImpls.getWaitUntilConnected(this);
    }

    @Override
    public boolean isAckRequired() {
        return PostRequest.DefaultImpls.isAckRequired(this);
    }

    @Override
    public boolean isSessionKeyRequired() {
        return PostRequest.DefaultImpls.isSessionKeyRequired(this);
    }

    public final String getPushTrackingId$sendbird_release() {
        return pushTrackingId;
    }

    @Override
    public String getUrl() {
        return API.PUSH_DELIVERY.url(true);
    }

    @Override
    public RequestBody getRequestBody() {
        JsonObject json = new JsonObject();
        // Gson's addProperty stores a JSON null for a null value, so the push_tracking_id and
        // device_token keys are present even when their values are null.
        json.addProperty("push_tracking_id", getPushTrackingId$sendbird_release());
        json.addProperty("device_token", pushToken);
        return GsonExtensionsKt.toRequestBody(json);
    }

    @Override
    public boolean isCurrentUserRequired() {
        return false;
    }

    @Override
    public Map<String, String> getCustomHeader() {
        CharSequence tempSessionKey = this.tempSessionKey;
        // Null and zero-length keys both count as empty. For example, "" yields an empty header
        // map, while "abc" yields a map with one Session-Key entry.
        boolean isTempSessionKeyEmpty = tempSessionKey == null || tempSessionKey.length() == 0;
        return isTempSessionKeyEmpty ? MapsKt.emptyMap() :
            MapsKt.mapOf(TuplesKt.to("Session-Key", this.tempSessionKey));
    }
}
