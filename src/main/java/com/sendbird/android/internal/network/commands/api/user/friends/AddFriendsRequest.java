/*
 * Describes an HTTP POST that adds friends for the current user. The constructor fixes a URL
 * containing the current user's encoded id, and getRequestBody serializes the stored id list into
 * a JSON body each time it is called. All other transport flags, including whether a current user
 * is required, come from the interface's default implementations.
 */
package com.sendbird.android.internal.network.commands.api.user.friends;

import com.sendbird.android.internal.network.client.OkHttpType;
import com.sendbird.android.internal.network.commands.PostRequest;
import com.sendbird.android.internal.network.commands.api.API;
import com.sendbird.android.internal.utils.GsonExtensionsKt;
import com.sendbird.android.internal.utils.StringExtensionsKt;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import okhttp3.RequestBody;
import com.sendbird.android.user.User;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class AddFriendsRequest implements PostRequest {

    /**
     * Stored by reference and read only when the body is built, so changes made to the caller's
     * list before sending show up in the JSON.
     */
    private final List<String> userIds;

    private final User currentUser;

    private final String url;

    @Override
    public boolean getAutoRefreshSession() {
        return PostRequest.DefaultImpls.getAutoRefreshSession(this);
    }

    @Override
    public Map<String, String> getCustomHeader() {
        return PostRequest.DefaultImpls.getCustomHeader(this);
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
    public boolean isCurrentUserRequired() {
        return PostRequest.DefaultImpls.isCurrentUserRequired(this);
    }

    @Override
    public boolean isSessionKeyRequired() {
        return PostRequest.DefaultImpls.isSessionKeyRequired(this);
    }

    public AddFriendsRequest(
            List<String> userIds,
            User currentUser) {
        Intrinsics.checkNotNullParameter(userIds, "userIds");
        this.userIds = userIds;
        this.currentUser = currentUser;
        String pathUrl = API.USERS_USERID_FRIENDS.publicUrl();
        Object[] pathUrlArgs = new Object[1];
        // Called after currentUser is assigned. getCurrentUser returns that field, and because the
        // class is final, no subclass can redirect the call.
        User currentUser1 = this.getCurrentUser();
        pathUrlArgs[0] = StringExtensionsKt.urlEncodeUtf8(
                currentUser1 == null ? null : currentUser1.getUserId()
        );
        // The template receives exactly one argument, the encoded current user id. Friend ids
        // travel only in the body, not in the path.
        String format = String.format(pathUrl, Arrays.copyOf(pathUrlArgs, 1));
        Intrinsics.checkNotNullExpressionValue(format, "format(this, *args)");
        this.url = format;
    }

    public final List<String> getUserIds() {
        return this.userIds;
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
    public RequestBody getRequestBody() {
        // A new JSON object is built on every call. Example: userIds ["a", "b"] becomes
        // {"user_ids":["a","b"]}, and that object is then converted into the request body.
        JsonObject body = new JsonObject();
        body.add("user_ids", (JsonElement) GsonExtensionsKt.toJsonArray((Collection) this.getUserIds()));
        return GsonExtensionsKt.toRequestBody((JsonElement) body);
    }
}
