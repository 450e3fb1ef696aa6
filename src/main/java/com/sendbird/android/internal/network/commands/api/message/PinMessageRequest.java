/*
 * Builds the POST request that pins one message in a group channel. The constructor fills the pin
 * endpoint template once, using the URL-encoded channel URL and the message id. After that, the
 * request layer reads getUrl, getRequestBody and the flag getters. Every flag except
 * isCurrentUserRequired comes from the PostRequest defaults, so changing those defaults also
 * changes how this request is sent.
 */
package com.sendbird.android.internal.network.commands.api.message;

import com.sendbird.android.internal.network.client.OkHttpType;
import com.sendbird.android.internal.network.commands.PostRequest;
import com.sendbird.android.internal.network.commands.api.API;
import com.sendbird.android.internal.utils.GsonExtensionsKt;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import okhttp3.RequestBody;
import com.sendbird.android.user.User;

import java.util.Arrays;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

/**
 * Nothing in this class writes isCurrentUserRequired, so it keeps Java's default of false. The url
 * field is fixed at construction.
 */
public final class PinMessageRequest implements PostRequest {
    private final String url;
    private boolean isCurrentUserRequired;

    public PinMessageRequest(String channelUrl, long messageId) {
        Intrinsics.checkNotNullParameter(channelUrl, "channelUrl");
        // The channel URL is encoded before substitution so that reserved characters in it cannot
        // change the path. The arguments fill the template in order: encoded channel URL first,
        // then message id.
        this.url = String.format(
            API.GROUPCHANNELS_CHANNELURL_MESSAGES_MESSAGEID_PIN.publicUrl(),
            Arrays.copyOf(new Object[]{com.sendbird.android.internal.utils.StringExtensionsKt.urlEncodeUtf8(channelUrl), messageId}, 2));
        // A null channelUrl is already rejected above with a NullPointerException. String.format
        // does not return null, so this check passes whenever construction reaches it.
        Intrinsics.checkNotNullExpressionValue(url, "format(this, *args)");
    }

    @Override
    public boolean getAutoRefreshSession() {
        return PostRequest.DefaultImpls.getAutoRefreshSession((PostRequest) this);
    }

    @Override
    public User getCurrentUser() {
        return PostRequest.DefaultImpls.getCurrentUser((PostRequest) this);
    }

    @Override
    public Map<String, String> getCustomHeader() {
        return PostRequest.DefaultImpls.getCustomHeader((PostRequest) this);
    }

    @Override
    public boolean getLogEnabled() {
        return PostRequest.DefaultImpls.getLogEnabled((PostRequest) this);
    }

    @Override
    public OkHttpType getOkHttpType() {
        return PostRequest.DefaultImpls.getOkHttpType((PostRequest) this);
    }

    @Override
    public boolean getWaitUntilConnected() {
        return PostRequest.DefaultImpls.getWaitUntilConnected((PostRequest) this);
    }

    @Override
    public boolean isAckRequired() {
        return PostRequest.DefaultImpls.isAckRequired((PostRequest) this);
    }

    @Override
    public boolean isSessionKeyRequired() {
        return PostRequest.DefaultImpls.isSessionKeyRequired((PostRequest) this);
    }

    @Override
    public boolean isCurrentUserRequired() {
        return this.isCurrentUserRequired;
    }

    @Override
    public String getUrl() {
        return this.url;
    }

    @Override
    public RequestBody getRequestBody() {
        // Pinning needs no fields, so the body is an empty JSON object that serializes as {}.
        JsonObject body = new JsonObject();
        return GsonExtensionsKt.toRequestBody((JsonElement) body);
    }
}
