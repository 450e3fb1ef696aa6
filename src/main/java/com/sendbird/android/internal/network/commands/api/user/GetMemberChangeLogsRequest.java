/*
 * Describes an HTTP GET for membership change logs of the current user's group channels, starting
 * either from a paging token or from a timestamp. The constructor builds the URL by substituting
 * the encoded current user id into an endpoint template. It also turns the Either argument into at
 * most one query parameter, and later calls only read these results. It reports that a current
 * user is required, and the other transport flags come from the interface's default
 * implementations.
 */
package com.sendbird.android.internal.network.commands.api.user;

import com.sendbird.android.internal.network.client.OkHttpType;
import com.sendbird.android.internal.network.commands.GetRequest;
import com.sendbird.android.internal.network.commands.api.API;
import com.sendbird.android.internal.utils.Either;
import com.sendbird.android.internal.utils.StringExtensionsKt;
import com.sendbird.android.user.User;

import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.MapsKt;

public final class GetMemberChangeLogsRequest implements GetRequest {

    private final User currentUser;

    /**
     * Left carries a paging token string and Right a timestamp held as a long. The constructor
     * checks which side is present to choose the query key.
     */
    private final Either<String, Long> tokenOrTimestamp;

    private final String url;
    private final boolean isCurrentUserRequired;

    /**
     * Insertion-ordered map holding either token or change_ts. It stays empty if tokenOrTimestamp
     * is neither a Left nor a Right.
     */
    private final Map<String, String> mutableParams;

    @Override
    public User getCurrentUser() {
        return this.currentUser;
    }

    @Override
    public boolean getAutoRefreshSession() {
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
    public boolean isSessionKeyRequired() {
        return GetRequest.DefaultImpls.isSessionKeyRequired(this);
    }

    public GetMemberChangeLogsRequest(
            Either<String, Long> tokenOrTimestamp,
            User currentUser) {
        Intrinsics.checkNotNullParameter(tokenOrTimestamp, "tokenOrTimestamp");
        this.tokenOrTimestamp = tokenOrTimestamp;
        this.currentUser = currentUser;
        String pathUrl = API.USERS_USERID_MYGROUPCHANNELS_CHANNELURL_MEMBERS_CHANGELOGS
                .publicUrl();
        Object[] pathUrlArgs = new Object[1];
        // getCurrentUser reads the field assigned just above, so currentUser must be set before
        // this point, or the lookup would see null.
        User currentUser1 = this.getCurrentUser();
        pathUrlArgs[0] = StringExtensionsKt.urlEncodeUtf8(
                currentUser1 == null ? null : currentUser1.getUserId()
        );
        String format = String.format(pathUrl, Arrays.copyOf(pathUrlArgs, 1));
        Intrinsics.checkNotNullExpressionValue(format, "format(this, *args)");
        this.url = format;
        this.isCurrentUserRequired = true;
        Map<String, String> mutableMap = new LinkedHashMap<>();
        // Example: Left("abc") yields {token=abc}, and Right(1234L) yields {change_ts=1234}, with
        // the long rendered in decimal by String.valueOf.
        if (this.tokenOrTimestamp instanceof Either.Left) {
            mutableMap.put(
                    "token",
                    (String) ((Either.Left) this.tokenOrTimestamp).getValue()
            );
        } else if (this.tokenOrTimestamp instanceof Either.Right) {
            mutableMap.put(
                    "change_ts",
                    String.valueOf(
                            ((Number) ((Either.Right) this.tokenOrTimestamp).getValue())
                                    .longValue()
                    )
            );
        }
        this.mutableParams = mutableMap;
    }

    @Override
    public String getUrl() {
        return this.url;
    }

    @Override
    public boolean isCurrentUserRequired() {
        return this.isCurrentUserRequired;
    }

    /**
     * Hands out the live map, so entries added through it change what later getParams calls
     * return.
     */
    public final Map<String, String> getMutableParams$sendbird_release() {
        return this.mutableParams;
    }

    @Override
    public Map<String, String> getParams() {
        // Kotlin's toMap builds a new read-only map, so each caller gets a snapshot rather than
        // the mutable map itself.
        return MapsKt.toMap(this.mutableParams);
    }
}
