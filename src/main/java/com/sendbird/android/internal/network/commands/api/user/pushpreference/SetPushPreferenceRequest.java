/*
 * Builds a PUT request that turns push notifications on or off for one channel of the current
 * user. The constructor stores the inputs and formats the endpoint URL once from the user id and
 * the channel URL, both UTF-8 URL-encoded, and getUrl returns that cached string on every call.
 * getRequestBody wraps the stored flag in a JSON object. Session, logging, connection and ack
 * settings all come from the PutRequest defaults.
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

public final class SetPushPreferenceRequest implements PutRequest {
    private final String channelUrl;
    private final boolean value;

    private final User currentUser;

    private final String url;

    public SetPushPreferenceRequest(String channelUrl, boolean value, User currentUser) {
        this.channelUrl = channelUrl;
        this.value = value;
        this.currentUser = currentUser;
        // The user id is read through getCurrentUser, which returns the field assigned above, so
        // this block must stay after that assignment. A missing user passes null to the encoder
        // rather than failing here.
        String format = API.USERS_USERID_PUSHPREFERENCE_CHANNELURL.publicUrl();
        // Order matters here: the user id fills the first placeholder of the endpoint template and
        // the channel URL fills the second.
        Object[] args = {StringExtensionsKt.urlEncodeUtf8(getCurrentUser() == null ? null : getCurrentUser().getUserId()), StringExtensionsKt.urlEncodeUtf8(channelUrl)};
        // The copy keeps both arguments at length 2, and the array is spread as the varargs of
        // String.format.
        String formatted = String.format(format, Arrays.copyOf(args, 2));
        this.url = formatted;
    }

    @Override
    public boolean getAutoRefreshSession() {
        return PutRequest.DefaultImpls.getAutoRefreshSession(this);
    }

    public final String getChannelUrl() {
        return this.channelUrl;
    }

    @Override
    public Map<String, String> getCustomHeader() {
        return PutRequest.DefaultImpls.getCustomHeader(this);
    }

    @Override
    public User getCurrentUser() {
        return this.currentUser;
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
        // The body is rebuilt from the stored flag on each call. For a value of true it is
        // {"enable":true}.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("enable", Boolean.valueOf(getValue()));
        return GsonExtensionsKt.toRequestBody(jsonObject);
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

    public final boolean getValue() {
        return this.value;
    }
}
