/*
 * Builds a PUT request that sets the push trigger option for the current user. It targets the same
 * push-preference endpoint as the sound and snooze requests. The constructor formats that endpoint
 * once with the UTF-8 URL-encoded user id and caches the result for getUrl. getRequestBody sends
 * the option's getValue result under "push_trigger_option", and all other settings delegate to the
 * PutRequest defaults.
 */
package com.sendbird.android.internal.network.commands.api.user.pushpreference;

import com.sendbird.android.SendbirdChat;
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

public final class SetPushTriggerOptionRequest implements PutRequest {

    /**
     * The whole option object is stored, but only its getValue result is serialized, so the value
     * sent over the wire is whatever that method returns.
     */
    private final SendbirdChat.PushTriggerOption pushTriggerOption;

    private final User currentUser;

    private final String url;

    public SetPushTriggerOptionRequest(SendbirdChat.PushTriggerOption pushTriggerOption, User currentUser) {
        this.pushTriggerOption = pushTriggerOption;
        this.currentUser = currentUser;
        String format = API.USERS_USERID_PUSHPREFERENCE.publicUrl();
        // This is placed after the field assignments because getCurrentUser reads currentUser. A
        // null user passes null to the encoder here.
        Object[] args = {StringExtensionsKt.urlEncodeUtf8(getCurrentUser() == null ? null : getCurrentUser().getUserId())};
        // There is one argument for one placeholder: the encoded user id.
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
        // getValue is called on the option here, so a null option throws NullPointerException when
        // the body is built, not when the request is constructed.
        jsonObject.addProperty("push_trigger_option", getPushTriggerOption().getValue());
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

    public final SendbirdChat.PushTriggerOption getPushTriggerOption() {
        return this.pushTriggerOption;
    }
}
