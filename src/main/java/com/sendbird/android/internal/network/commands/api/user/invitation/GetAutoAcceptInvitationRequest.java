/*
 * Builds a GET request for the current user's channel invitation preference. The constructor fills
 * the preference endpoint template with that user's ID once, and the request pipeline then reads
 * the stored user, the URL and the flags through the getters. Every other setting is delegated to
 * GetRequest's default implementations, so this class supplies only the user and the resolved URL.
 */
package com.sendbird.android.internal.network.commands.api.user.invitation;

import com.sendbird.android.internal.network.client.OkHttpType;
import com.sendbird.android.internal.network.commands.GetRequest;
import com.sendbird.android.internal.network.commands.api.API;
import com.sendbird.android.internal.utils.StringExtensionsKt;
import com.sendbird.android.user.User;

import java.util.Arrays;
import java.util.Collection;
import java.util.Map;

public final class GetAutoAcceptInvitationRequest implements GetRequest {
    private final User currentUser;
    private final String url;

    public GetAutoAcceptInvitationRequest(User currentUser) {
        String s;
        this.currentUser = currentUser;
        // The URL is fixed at construction, so a later change to the user's ID does not reach it.
        // A null currentUser passes null to urlEncodeUtf8 instead of failing at this point. The
        // template gets exactly one argument; if it held two format specifiers, String.format
        // would throw.
        s = String.format(API.USERS_USERID_CHANNELINVITATIONPREFERENCE.publicUrl(), Arrays.copyOf(new Object[]{StringExtensionsKt.urlEncodeUtf8(getCurrentUser() == null ? null : getCurrentUser().getUserId())}, 1));
        this.url = s;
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
        // This getter and the ones below delegate to GetRequest.DefaultImpls and pass this
        // instance, so changing a default there changes this request too.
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
}
