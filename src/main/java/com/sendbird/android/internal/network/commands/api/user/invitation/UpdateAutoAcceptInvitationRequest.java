/*
 * Builds a PUT request that sets whether the current user auto-accepts channel invitations. The
 * constructor stores the flag and the user and resolves the URL once from the same preference
 * endpoint template that the GET request uses. getRequestBody turns the flag into a one-field JSON
 * body when the pipeline asks for it. The transport and session settings come from PutRequest's
 * default implementations.
 */
package com.sendbird.android.internal.network.commands.api.user.invitation;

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

public final class UpdateAutoAcceptInvitationRequest implements PutRequest {
    /**
     * This value is sent as auto_accept. The field is final, so sending a different choice needs a
     * new request.
     */
    private final boolean autoAccept;
    private final User currentUser;
    private final String url;

    public UpdateAutoAcceptInvitationRequest(boolean autoAccept, User currentUser) {
        String s;
        this.autoAccept = autoAccept;
        this.currentUser = currentUser;
        // The user's ID fills the single placeholder at construction time. If currentUser is null,
        // null is what reaches urlEncodeUtf8.
        s = String.format(API.USERS_USERID_CHANNELINVITATIONPREFERENCE.publicUrl(), Arrays.copyOf(new Object[]{StringExtensionsKt.urlEncodeUtf8(getCurrentUser() == null ? null : getCurrentUser().getUserId())}, 1));
        this.url = s;
    }

    public final boolean getAutoAccept() {
        return this.autoAccept;
    }

    @Override
    public User getCurrentUser() {
        return this.currentUser;
    }

    @Override
    public String getUrl() {
        return this.url;
    }

    @Override
    public boolean getAutoRefreshSession() {
        // The remaining overrides delegate to PutRequest.DefaultImpls with this instance. The only
        // exception is getRequestBody.
        return PutRequest.DefaultImpls.getAutoRefreshSession(this);
    }

    @Override
    public Map<String, String> getCustomHeader() {
        return PutRequest.DefaultImpls.getCustomHeader(this);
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

    @Override
    public RequestBody getRequestBody() {
        JsonObject jsonObject;
        // Each call creates a new JsonObject, so repeated calls produce independent bodies.
        jsonObject = new JsonObject();
        // Gson's addProperty needs the value boxed with Boolean.valueOf. With autoAccept true, the
        // body is {"auto_accept":true}.
        jsonObject.addProperty("auto_accept", Boolean.valueOf(getAutoAccept()));
        return GsonExtensionsKt.toRequestBody(jsonObject);
    }
}
