/*
 * Builds a POST request that creates metadata entries for the user whose ID is passed in, rather
 * than for a stored User object. The constructor resolves the URL once from the user metadata
 * endpoint template. getRequestBody wraps the supplied map under a metadata key each time it is
 * called. Apart from the URL and the isCurrentUserRequired flag, every setting comes from
 * PostRequest's default implementations.
 */
package com.sendbird.android.internal.network.commands.api.user.metadata;

import com.sendbird.android.internal.network.client.OkHttpType;
import com.sendbird.android.internal.network.commands.PostRequest;
import com.sendbird.android.internal.network.commands.api.API;
import com.sendbird.android.internal.utils.GsonExtensionsKt;
import com.sendbird.android.internal.utils.StringExtensionsKt;
import com.google.gson.JsonObject;
import okhttp3.RequestBody;
import com.sendbird.android.user.User;

import java.util.Arrays;
import java.util.Map;

public final class CreateUserMetaDataRequest implements PostRequest {
    /**
     * The caller's map is kept by reference, so any change made to it before getRequestBody runs
     * shows up in the body.
     */
    private final Map<String, String> metaDataMap;
    private final String url;
    /**
     * This field is never assigned in this class, so it keeps Java's default false and
     * isCurrentUserRequired returns false.
     */
    private boolean isCurrentUserRequired;

    public CreateUserMetaDataRequest(String userId, Map<String, String> metaDataMap) {
        String s2;
        this.metaDataMap = metaDataMap;
        // userId is passed through urlEncodeUtf8 before it fills the one placeholder, so the path
        // is fixed when the request is created.
        s2 = String.format(API.USERS_USERID_METADATA.publicUrl(), Arrays.copyOf(new Object[]{StringExtensionsKt.urlEncodeUtf8(userId)}, 1));
        this.url = s2;
    }

    public final Map<String, String> getMetaDataMap() {
        return this.metaDataMap;
    }

    @Override
    public String getUrl() {
        return this.url;
    }

    @Override
    public boolean isCurrentUserRequired() {
        return this.isCurrentUserRequired;
    }

    @Override
    public boolean getAutoRefreshSession() {
        return PostRequest.DefaultImpls.getAutoRefreshSession(this);
    }

    @Override
    public User getCurrentUser() {
        // No user is stored here, so getCurrentUser comes from the default implementation.
        return PostRequest.DefaultImpls.getCurrentUser(this);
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
    public boolean isSessionKeyRequired() {
        return PostRequest.DefaultImpls.isSessionKeyRequired(this);
    }

    @Override
    public RequestBody getRequestBody() {
        JsonObject jsonObject;
        jsonObject = new JsonObject();
        // The entries are nested under a single metadata field, giving a body shaped like
        // {"metadata":{...}}. Only this one top-level field is sent.
        jsonObject.add("metadata", GsonExtensionsKt.toJsonObject(getMetaDataMap()));
        return GsonExtensionsKt.toRequestBody(jsonObject);
    }
}
