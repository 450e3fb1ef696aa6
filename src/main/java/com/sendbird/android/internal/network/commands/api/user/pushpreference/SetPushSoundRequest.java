/*
 * Builds a PUT request that sets the current user's push notification sound. The constructor
 * stores the sound and the user, then formats the push-preference endpoint once with the UTF-8
 * URL-encoded user id. getUrl returns that cached URL, and getRequestBody sends the sound under
 * "push_sound". Session, logging, connection and ack behaviour all come from the PutRequest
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

public final class SetPushSoundRequest implements PutRequest {

    private final String sound;

    private final User currentUser;

    private final String url;

    public SetPushSoundRequest(String sound, User currentUser) {
        this.sound = sound;
        this.currentUser = currentUser;
        String format = API.USERS_USERID_PUSHPREFERENCE.publicUrl();
        // This runs after currentUser is assigned because getCurrentUser reads that field. With no
        // user, null is handed to the encoder instead of being rejected here.
        Object[] args = {StringExtensionsKt.urlEncodeUtf8(getCurrentUser() == null ? null : getCurrentUser().getUserId())};
        // The template takes one argument, the encoded user id, so the array is copied at length 1
        // and spread as varargs.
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
        JsonObject jsonObject = new JsonObject();
        // Gson writes a null sound as JSON null, so the server receives "push_sound": null rather
        // than a missing key. A sound of "ding" gives {"push_sound":"ding"}.
        jsonObject.addProperty("push_sound", getSound());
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

    public final String getSound() {
        return this.sound;
    }
}
