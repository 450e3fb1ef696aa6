/*
 * Describes an HTTP DELETE that removes several friends of the current user in one call. The URL
 * carries only the current user's encoded id, while the friend ids are supplied through
 * getParamsWithListValue as a multi-valued query parameter. No body is built here, and the
 * remaining flags come from the interface's default implementations.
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
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class DeleteFriendsRequest implements DeleteRequest {

    /**
     * Held by reference and placed as-is into the list-valued params, so this class neither
     * encodes nor copies the ids.
     */
    private final List<String> userIds;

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

    public DeleteFriendsRequest(
            List<String> userIds,
            User currentUser) {
        Intrinsics.checkNotNullParameter(userIds, "userIds");
        this.userIds = userIds;
        this.currentUser = currentUser;
        String pathUrl = API.USERS_USERID_FRIENDS.publicUrl();
        Object[] pathUrlArgs = new Object[1];
        // Must run after currentUser is assigned, since getCurrentUser returns that field.
        User currentUser1 = this.getCurrentUser();
        pathUrlArgs[0] = StringExtensionsKt.urlEncodeUtf8(
                currentUser1 == null ? null : currentUser1.getUserId()
        );
        // There is only one template argument, so the user ids to delete never appear in the path.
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
    public Map<String, Collection<String>> getParamsWithListValue() {
        // Rebuilt on each call. For example, userIds ["u1", "u2"] gives {user_ids=[u1, u2]}. The
        // key matches the JSON field AddFriendsRequest uses, but here the ids go into query params
        // rather than a body.
        Map<String, Collection<String>> mutableMap = new LinkedHashMap<>();
        mutableMap.put("user_ids", this.getUserIds());
        return mutableMap;
    }
}
