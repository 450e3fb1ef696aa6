/*
 * Describes an HTTP DELETE that removes one friend of the current user, with both users identified
 * in the URL path. The constructor builds that URL once from an endpoint template, and getUrl
 * returns it. Params, body and all transport flags come from the interface's default
 * implementations.
 */
package com.sendbird.android.internal.network.commands.api.user.friends;

import com.sendbird.android.internal.network.client.OkHttpType;
import com.sendbird.android.internal.network.commands.DeleteRequest;
import com.sendbird.android.internal.network.commands.api.API;
import com.sendbird.android.internal.utils.StringExtensionsKt;
import okhttp3.RequestBody;
import com.sendbird.android.user.User;

import java.util.Arrays;
import java.util.Collection;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class DeleteFriendRequest implements DeleteRequest {

    private final User currentUser;

    private final String url;

    @Override
    public boolean getAutoRefreshSession() {
        return DeleteRequest.DefaultImpls.getAutoRefreshSession(this);
    }

    @Override
    public Map<String, String> getCustomHeader() {
        return DeleteRequest.DefaultImpls.getCustomHeader(this);
    }

    @Override
    public boolean getLogEnabled() {
        return DeleteRequest.DefaultImpls.getLogEnabled(this);
    }

    @Override
    public OkHttpType getOkHttpType() {
        return DeleteRequest.DefaultImpls.getOkHttpType(this);
    }

    @Override
    public Map<String, String> getParams() {
        return DeleteRequest.DefaultImpls.getParams(this);
    }

    @Override
    public Map<String, Collection<String>> getParamsWithListValue() {
        return DeleteRequest.DefaultImpls.getParamsWithListValue(this);
    }

    @Override
    public RequestBody getRequestBody() {
        return DeleteRequest.DefaultImpls.getRequestBody(this);
    }

    @Override
    public boolean getWaitUntilConnected() {
        return DeleteRequest.DefaultImpls.getWaitUntilConnected(this);
    }

    @Override
    public boolean isAckRequired() {
        return DeleteRequest.DefaultImpls.isAckRequired(this);
    }

    @Override
    public boolean isCurrentUserRequired() {
        return DeleteRequest.DefaultImpls.isCurrentUserRequired(this);
    }

    @Override
    public boolean isSessionKeyRequired() {
        return DeleteRequest.DefaultImpls.isSessionKeyRequired(this);
    }

    /**
     * friendUserId must be non-null or construction throws. It is not stored, only encoded into
     * the URL, so the friend id cannot be read back from the request.
     */
    public DeleteFriendRequest(String friendUserId, User currentUser) {
        Intrinsics.checkNotNullParameter(friendUserId, "friendUserId");
        this.currentUser = currentUser;
        String pathUrl = API.USERS_USERID_FRIENDS_USERID.publicUrl();
        // The first slot holds the current user's id and the second holds the friend's id,
        // matching the order in which the template consumes its two arguments.
        Object[] pathUrlArgs = new Object[2];
        // Reads the field set on the line above. Moving this before that assignment would make the
        // lookup return null.
        User currentUser1 = this.getCurrentUser();
        pathUrlArgs[0] = StringExtensionsKt.urlEncodeUtf8(
                currentUser1 == null ? null : currentUser1.getUserId()
        );
        pathUrlArgs[1] = StringExtensionsKt.urlEncodeUtf8(friendUserId);
        // Arrays.copyOf with the full length just passes an equal copy of the array as the
        // varargs.
        String format = String.format(pathUrl, Arrays.copyOf(pathUrlArgs, 2));
        Intrinsics.checkNotNullExpressionValue(format, "format(this, *args)");
        this.url = format;
    }

    @Override
    public User getCurrentUser() {
        return this.currentUser;
    }

    @Override
    public String getUrl() {
        return this.url;
    }
}
