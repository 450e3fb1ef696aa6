/*
 * Builds the POST request that logs a user in. The URL carries the URL-encoded user id, an
 * optional Access-Token header carries the token, and a JSON body carries session, service and
 * cache options. The constructor computes the URL once. The header and body are built fresh on
 * each call from the final fields, and the other settings come from the PostRequest defaults or
 * from flags this class keeps.
 */
package com.sendbird.android.internal.network.commands.api.auth;

import com.sendbird.android.internal.constant.Service;
import com.sendbird.android.internal.network.client.OkHttpType;
import com.sendbird.android.internal.network.commands.PostRequest;
import com.sendbird.android.internal.network.commands.api.API;
import com.sendbird.android.internal.utils.GsonExtensionsKt;
import com.sendbird.android.internal.utils.StringExtensionsKt;
import com.google.gson.JsonObject;
import okhttp3.RequestBody;
import com.sendbird.android.user.User;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class AuthenticateRequest implements PostRequest {
    /**
     * May be null: the constructor does not check it, and getCustomHeader skips the header when it
     * is null or empty.
     */
    private final String accessToken;
    private final String appId;
    /**
     * Nothing in this class assigns this flag or isCurrentUserRequired, isSessionKeyRequired and
     * waitUntilConnected, so each keeps its default of false.
     */
    private boolean autoRefreshSession;
    private final boolean expiringSession;
    private final String includeExtraData;
    private boolean isCurrentUserRequired;
    private boolean isSessionKeyRequired;
    private final List<Service> services;
    private final String url;
    private final boolean useLocalCache;
    private boolean waitUntilConnected;

    @SuppressWarnings("unchecked")
    public AuthenticateRequest(String userId, String appId, String accessToken, boolean expiringSession, List<? extends Service> services, boolean useLocalCache, String includeExtraData) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(appId, "appId");
        Intrinsics.checkNotNullParameter(services, "services");
        Intrinsics.checkNotNullParameter(includeExtraData, "includeExtraData");
        this.appId = appId;
        this.accessToken = accessToken;
        this.expiringSession = expiringSession;
        this.services = (List<Service>) services;
        this.useLocalCache = useLocalCache;
        this.includeExtraData = includeExtraData;
        // The user id is URL-encoded before it is placed in the path, so characters such as '/' or
        // spaces cannot change the path's structure.
        String format = String.format(API.USERS_USERID_LOGIN.publicUrl(), Arrays.copyOf(new Object[]{StringExtensionsKt.urlEncodeUtf8(userId)}, 1));
        Intrinsics.checkNotNullExpressionValue(format, "format(this, *args)");
        this.url = format;
    }

    @Override
    public boolean getAutoRefreshSession() {
        return this.autoRefreshSession;
    }

    @Override
    public User getCurrentUser() {
        return PostRequest.DefaultImpls.getCurrentUser(this);
    }

    @Override
    public Map<String, String> getCustomHeader() {
        Map<String, String> customHeader = new LinkedHashMap<>();
        // An empty token is treated like null. For example, "" gives an empty map, while "abc"
        // gives a map of one entry, Access-Token=abc.
        if (this.accessToken != null && this.accessToken.length() != 0) {
            customHeader.put("Access-Token", this.accessToken);
        }
        return customHeader;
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
    public RequestBody getRequestBody() {
        JsonObject requestBodyJson = new JsonObject();
        requestBodyJson.addProperty("expiring_session", Boolean.valueOf(this.expiringSession));
        // Since services is a List, the capacity is its size; the default of 10 would apply only
        // to a non-collection iterable.
        List<String> serviceValues = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(this.services, 10));
        // Each service becomes its string value, in list order, to form the services array.
        for (Service service : this.services) {
            serviceValues.add(service.getValue());
        }
        // The services key goes through addIfNotEmpty, so whether it appears depends on that
        // helper's emptiness check, unlike the other keys, which are always written.
        GsonExtensionsKt.addIfNotEmpty(requestBodyJson, "services", serviceValues);
        // These two flags are always sent as true whatever the constructor was given. Only
        // expiring_session, include_extra_data, use_local_cache and app_id vary.
        requestBodyJson.addProperty("include_logi", Boolean.TRUE);
        requestBodyJson.addProperty("include_extra_data", this.includeExtraData);
        requestBodyJson.addProperty("uikit_config", Boolean.TRUE);
        requestBodyJson.addProperty("use_local_cache", Boolean.valueOf(this.useLocalCache));
        requestBodyJson.addProperty("app_id", this.appId);
        return GsonExtensionsKt.toRequestBody(requestBodyJson);
    }

    @Override
    public String getUrl() {
        return this.url;
    }

    @Override
    public boolean getWaitUntilConnected() {
        return this.waitUntilConnected;
    }

    @Override
    public boolean isAckRequired() {
        return PostRequest.DefaultImpls.isAckRequired(this);
    }

    @Override
    public boolean isCurrentUserRequired() {
        return this.isCurrentUserRequired;
    }

    @Override
    public boolean isSessionKeyRequired() {
        return this.isSessionKeyRequired;
    }
}
