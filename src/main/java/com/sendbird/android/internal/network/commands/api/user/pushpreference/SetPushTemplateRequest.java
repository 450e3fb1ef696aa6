/*
 * Builds a PUT request that selects a push template by name for the current user. The constructor
 * formats the URL once from the push-template endpoint and the UTF-8 URL-encoded user id, and
 * getUrl returns it unchanged. getRequestBody sends the stored template under "name". The
 * remaining transport settings delegate to the PutRequest defaults.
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

public final class SetPushTemplateRequest implements PutRequest {
    private final String template;

    private final User currentUser;

    private final String url;

    public SetPushTemplateRequest(String template, User currentUser) {
        this.template = template;
        this.currentUser = currentUser;
        String format = API.USERS_USERID_PUSH_TEMPLATE.publicUrl();
        // getCurrentUser only returns the field set above, so this line depends on that assignment
        // coming first. A null user yields a null argument to the encoder.
        Object[] args = {StringExtensionsKt.urlEncodeUtf8(getCurrentUser() == null ? null : getCurrentUser().getUserId())};
        // The single encoded user id fills the one placeholder of the template.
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
        // The template is sent under the key "name", so "default" gives {"name":"default"}. Gson
        // writes a null template as JSON null.
        jsonObject.addProperty("name", getTemplate());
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

    public final String getTemplate() {
        return this.template;
    }
}
