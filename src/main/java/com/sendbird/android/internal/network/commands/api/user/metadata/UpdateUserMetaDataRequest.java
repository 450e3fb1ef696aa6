/*
 * Builds a PUT request that updates metadata for the user whose ID is passed in, with an upsert
 * flag sent alongside the entries. The constructor stores the map and the flag and resolves the
 * URL once. getRequestBody assembles the JSON each time it is called, so the body reflects the
 * map's contents at that moment. Other settings come from PutRequest's default implementations.
 */
package com.sendbird.android.internal.network.commands.api.user.metadata;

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

public final class UpdateUserMetaDataRequest implements PutRequest {
    /**
     * The map is held by reference, so edits made by the caller before the body is built are
     * included.
     */
    private final Map<String, String> metaDataMap;
    private final String url;
    /**
     * This flag is sent as the upsert field. The request otherwise uses the same endpoint and
     * metadata wrapper as the create request, differing in this flag and the HTTP method.
     */
    private final boolean upsert;
    /**
     * This field is never assigned, so isCurrentUserRequired returns false.
     */
    private boolean isCurrentUserRequired;

    public UpdateUserMetaDataRequest(String userId, Map<String, String> metaDataMap, boolean upsert) {
        String s;
        this.metaDataMap = metaDataMap;
        this.upsert = upsert;
        // The user ID is URL-encoded into the template's single placeholder when the request is
        // constructed.
        s = String.format(API.USERS_USERID_METADATA.publicUrl(), Arrays.copyOf(new Object[]{StringExtensionsKt.urlEncodeUtf8(userId)}, 1));
        this.url = s;
    }

    public final Map<String, String> getMetaDataMap() {
        return this.metaDataMap;
    }

    public final boolean getUpsert() {
        return this.upsert;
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
        return PutRequest.DefaultImpls.getAutoRefreshSession(this);
    }

    @Override
    public User getCurrentUser() {
        return PutRequest.DefaultImpls.getCurrentUser(this);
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
    public boolean isSessionKeyRequired() {
        return PutRequest.DefaultImpls.isSessionKeyRequired(this);
    }

    @Override
    public RequestBody getRequestBody() {
        JsonObject jsonObject;
        jsonObject = new JsonObject();
        // For a false flag the result is shaped like {"metadata":{...},"upsert":false}. Both
        // fields are written into a new JsonObject on every call.
        jsonObject.add("metadata", GsonExtensionsKt.toJsonObject(getMetaDataMap()));
        jsonObject.addProperty("upsert", Boolean.valueOf(getUpsert()));
        return GsonExtensionsKt.toRequestBody(jsonObject);
    }
}
