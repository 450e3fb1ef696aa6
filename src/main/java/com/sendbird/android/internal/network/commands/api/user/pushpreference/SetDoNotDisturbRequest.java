/*
 * Describes a PUT call that writes the current user's do-not-disturb window to the per-user push
 * preference endpoint. The constructor stores the flag, the start and end hour and minute, the
 * timezone and the user, and builds the URL once from the encoded user id. getRequestBody turns
 * the stored values into a JSON object whenever it is called. Connection and session settings are
 * forwarded to PutRequest.DefaultImpls.
 */
package com.sendbird.android.internal.network.commands.api.user.pushpreference;

import com.sendbird.android.internal.network.client.OkHttpType;
import com.sendbird.android.internal.network.commands.PutRequest;
import com.sendbird.android.internal.network.commands.api.API;
import com.sendbird.android.internal.utils.GsonExtensionsKt;
import com.sendbird.android.internal.utils.StringExtensionsKt;
import com.google.gson.JsonObject;
import okhttp3.RequestBody;
import com.sendbird.android.user.User;

import java.util.Map;

/**
 * internal request
 */
public final class SetDoNotDisturbRequest implements PutRequest {
    private final boolean enable;
    private final int startHour;
    private final int startMin;
    private final int endHour;
    private final int endMin;
    private final String timezone;
    private final User currentUser;
    private final String url;

    /**
     * Hours, minutes and timezone are stored exactly as passed; this class does no range or format
     * check, so whatever the caller supplies is what gets sent.
     */
    public SetDoNotDisturbRequest(boolean enable,
                                  int startHour,
                                  int startMin,
                                  int endHour,
                                  int endMin,
                                  String timezone,
                                  User currentUser) {
        this.enable = enable;
        this.startHour = startHour;
        this.startMin = startMin;
        this.endHour = endHour;
        this.endMin = endMin;
        this.timezone = timezone;
        // The user is assigned last among the fields but still before getCurrentUser is called
        // below, which is what the id lookup relies on.
        this.currentUser = currentUser;
        final String publicUrl = API.USERS_USERID_PUSHPREFERENCE.publicUrl();
        final String userId = getCurrentUser() == null ? null : getCurrentUser().getUserId();
        // This uses the same template and encoding as the push preference GET requests, so reading
        // and writing target one path.
        final String formattedUrl = String.format(publicUrl, new Object[] { StringExtensionsKt.urlEncodeUtf8(userId) });
        url = formattedUrl;

    }

    public final boolean getEnable() {
        return enable;
    }

    public final int getStartHour() {
        return startHour;
    }

    public final int getStartMin() {
        return startMin;
    }

    public final int getEndHour() {
        return endHour;
    }

    public final int getEndMin() {
        return endMin;
    }

    public final String getTimezone() {
        return timezone;
    }

    // region Request
    @Override
    public boolean getAutoRefreshSession() {
        // These overrides only forward to the interface defaults; request content comes from
        // getRequestBody alone.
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

    @Override
    public User getCurrentUser() {
        return currentUser;
    }

    @Override
    public String getUrl() {
        return url;
    }

    /**
     * The body is rebuilt on every call from the final fields, so repeated calls give equal
     * content.
     */
    @Override
    public RequestBody getRequestBody() {
        // For example, enable true, 22:00 to 7:30, timezone "Asia/Seoul" gives
        // {"do_not_disturb":true,"start_hour":22,"start_min":0,"end_hour":7,"end_min":30,"timezone":"Asia/Seoul"}.
        JsonObject jsonObject = new JsonObject();

        jsonObject.addProperty("do_not_disturb", getEnable());
        jsonObject.addProperty("start_hour", getStartHour());
        jsonObject.addProperty("start_min", getStartMin());
        jsonObject.addProperty("end_hour", getEndHour());
        jsonObject.addProperty("end_min", getEndMin());
        // Gson's addProperty stores a null string as JSON null, so a null timezone is sent as an
        // explicit null rather than being left out.
        jsonObject.addProperty("timezone", getTimezone());

        return GsonExtensionsKt.toRequestBody(jsonObject);
    }
    // endregion
}
