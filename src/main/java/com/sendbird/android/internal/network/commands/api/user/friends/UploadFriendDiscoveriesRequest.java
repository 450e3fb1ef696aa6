/*
 * Describes a PUT request that uploads the caller's friend-discovery entries for the current user.
 * The URL is fixed at construction from the encoded user id, while the map of entries is kept by
 * reference and only turned into a JSON body when getRequestBody is called. Each map entry becomes
 * one element of a "friend_discoveries" array. The other options return the PutRequest defaults.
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

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class UploadFriendDiscoveriesRequest implements PutRequest {
    private final Map<String, String> discoveries;
    private final User currentUser;
    private final String url;

    public UploadFriendDiscoveriesRequest(Map<String, String> discoveries, User currentUser) {
        // A null map is rejected here at construction, while a null current user is still
        // accepted.
        Intrinsics.checkNotNullParameter(discoveries, "discoveries");
        // Stored without copying, so changes the caller makes to the map before getRequestBody
        // runs appear in the uploaded body.
        this.discoveries = discoveries;
        this.currentUser = currentUser;
        String urlTemplate = API.USERS_USERID_FRIENDDISCOVERIES.publicUrl();
        Object[] args = new Object[1];
        User user = getCurrentUser();
        args[0] = StringExtensionsKt.urlEncodeUtf8(user == null ? null : user.getUserId());
        String formattedUrl = String.format(urlTemplate, Arrays.copyOf(args, 1));
        Intrinsics.checkNotNullExpressionValue(formattedUrl, "format(this, *args)");
        this.url = formattedUrl;
    }

    /**
     * Uses the PutRequest default, as the other DefaultImpls overrides do.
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

    public final Map<String, String> getDiscoveries() {
        return this.discoveries;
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
        JsonObject jsonObject = new JsonObject();
        Set<Map.Entry<String, String>> entries = getDiscoveries().entrySet();
        // Pre-sized to the entry count, since an entry set is a collection; 10 is only the
        // fallback for inputs that are not collections.
        Collection jsonObjects = new ArrayList(CollectionsKt.collectionSizeOrDefault(entries, 10));
        Iterator<Map.Entry<String, String>> it = entries.iterator();
        while (it.hasNext()) {
            // Each entry is converted by toJsonObject in entry-set iteration order; an empty map
            // yields an empty array rather than leaving the key out.
            jsonObjects.add(UploadFriendDiscoveriesRequestKt.toJsonObject(it.next()));
        }
        // The array sits under a single key, so a map of two entries gives {"friend_discoveries":
        // [first, second]}.
        jsonObject.add("friend_discoveries", GsonExtensionsKt.toJsonArray(jsonObjects));
        return GsonExtensionsKt.toRequestBody(jsonObject);
    }
}
