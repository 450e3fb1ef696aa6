/*
 * Describes a PUT request that sets whether the current user may be found through friend
 * discovery. The URL comes from the same endpoint GetAllowFriendDiscovery reads and is fixed at
 * construction from the encoded user id; the flag is written into a JSON body each time
 * getRequestBody is called. The remaining options return the PutRequest defaults.
 */
package com.sendbird.android.internal.network.commands.api.user.friends;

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

import kotlin.jvm.internal.Intrinsics;

public final class UpdateAllowFriendDiscoveryRequest implements PutRequest {
    private final boolean allow;
    private final User currentUser;
    private final String url;

    public UpdateAllowFriendDiscoveryRequest(boolean allow, User currentUser) {
        this.allow = allow;
        // Assigned before the getCurrentUser() call below, which builds the URL from it.
        this.currentUser = currentUser;
        String urlTemplate = API.USERS_USERID_ALLOW_FRIEND_DISCOVERY.publicUrl();
        Object[] args = new Object[1];
        User user = getCurrentUser();
        // With no user, the null id is what gets passed to urlEncodeUtf8.
        args[0] = StringExtensionsKt.urlEncodeUtf8(user == null ? null : user.getUserId());
        String formattedUrl = String.format(urlTemplate, Arrays.copyOf(args, 1));
        Intrinsics.checkNotNullExpressionValue(formattedUrl, "format(this, *args)");
        this.url = formattedUrl;
    }

    /**
     * Takes the PutRequest default, like every other DefaultImpls override in this class.
     */
    @Override
    public boolean getAutoRefreshSession() {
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

    /**
     * Read by getRequestBody; the value is fixed for the life of the request.
     */
    public final boolean getAllow() {
        return this.allow;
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
        // Builds a new body on every call from the stored flag, e.g. allow = true gives the object
        // {"allow_friend_discovery": true}, which toRequestBody turns into the HTTP body.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("allow_friend_discovery", Boolean.valueOf(getAllow()));
        return GsonExtensionsKt.toRequestBody(jsonObject);
    }
}
