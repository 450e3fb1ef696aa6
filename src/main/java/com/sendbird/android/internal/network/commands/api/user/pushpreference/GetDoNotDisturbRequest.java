/*
 * Describes a GET call to the per-user push preference endpoint for the current user. The
 * constructor builds the URL once, by filling the endpoint template with the URL-encoded user id.
 * getUrl and getCurrentUser return the stored values. Every other request setting is forwarded
 * unchanged to the shared defaults in GetRequest.DefaultImpls.
 */
package com.sendbird.android.internal.network.commands.api.user.pushpreference;

import com.sendbird.android.internal.network.client.OkHttpType;
import com.sendbird.android.internal.network.commands.GetRequest;
import com.sendbird.android.internal.network.commands.api.API;
import com.sendbird.android.internal.utils.StringExtensionsKt;
import com.sendbird.android.user.User;

import java.util.Collection;
import java.util.Map;

/**
 * internal request
 */
public final class GetDoNotDisturbRequest implements GetRequest {

    private final User currentUser;
    private final String url;

    public GetDoNotDisturbRequest(User currentUser) {
        // This must run before the id lookup below, because getCurrentUser reads this field and
        // would still see null if the assignment came later.
        this.currentUser = currentUser;
        final String publicUrl = API.USERS_USERID_PUSHPREFERENCE
            .publicUrl();
        // A null user gives a null id here instead of throwing; the encoder then receives that
        // null.
        final String userId = getCurrentUser() == null ? null : getCurrentUser().getUserId();
        // String.format fills the template's specifiers in order, so the encoded id takes the
        // first slot and any characters in the id that are URL syntax are escaped first.
        final String formattedUrl = String.format(publicUrl, new Object[] { StringExtensionsKt.urlEncodeUtf8(userId) });

        url = formattedUrl;
    }

    // region Request
    @Override
    public boolean getAutoRefreshSession() {
        // This and the overrides below only delegate and add no behaviour of their own.
        return GetRequest.DefaultImpls.getAutoRefreshSession(this);
    }

    @Override
    public Map<String, String> getCustomHeader() {
        return GetRequest.DefaultImpls.getCustomHeader(this);
    }

    @Override
    public boolean getLogEnabled() {
        return GetRequest.DefaultImpls.getLogEnabled(this);
    }

    @Override
    public OkHttpType getOkHttpType() {
        return GetRequest.DefaultImpls.getOkHttpType(this);
    }

    @Override
    public Map<String, String> getParams() {
        return GetRequest.DefaultImpls.getParams(this);
    }

    @Override
    public Map<String, Collection<String>> getParamsWithListValue() {
        return GetRequest.DefaultImpls.getParamsWithListValue(this);
    }

    @Override
    public boolean getWaitUntilConnected() {
        return GetRequest.DefaultImpls.getWaitUntilConnected(this);
    }

    @Override
    public boolean isAckRequired() {
        return GetRequest.DefaultImpls.isAckRequired(this);
    }

    @Override
    public boolean isCurrentUserRequired() {
        return GetRequest.DefaultImpls.isCurrentUserRequired(this);
    }

    @Override
    public boolean isSessionKeyRequired() {
        return GetRequest.DefaultImpls.isSessionKeyRequired(this);
    }

    @Override
    public User getCurrentUser() {
        return currentUser;
    }

    @Override
    public String getUrl() {
        return url;
    }
    // endregion
}
