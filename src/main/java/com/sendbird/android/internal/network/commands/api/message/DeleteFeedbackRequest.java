/*
 * Builds an HTTP DELETE for one feedback entry on a group channel message. The constructor formats
 * the whole endpoint at once from the encoded channel URL, the message id and the feedback id, and
 * keeps only the finished string. getUrl returns that string, and the body is an empty JSON
 * object. Query parameters and the remaining settings come from the DeleteRequest defaults.
 */
package com.sendbird.android.internal.network.commands.api.message;

import com.sendbird.android.internal.network.client.OkHttpType;
import com.sendbird.android.internal.network.commands.DeleteRequest;
import com.sendbird.android.internal.network.commands.api.API;
import com.sendbird.android.internal.utils.GsonExtensionsKt;
import com.sendbird.android.internal.utils.StringExtensionsKt;
import com.google.gson.JsonObject;
import okhttp3.RequestBody;
import com.sendbird.android.user.User;

import java.util.Collection;
import java.util.Map;

public final class DeleteFeedbackRequest implements DeleteRequest {
    public DeleteFeedbackRequest(
        String channelUrl,
        long messageId,
        long feedbackId
    ) {
        String url = API.GROUPCHANNELS_CHANNELURL_MESSAGES_MESSAGEID_FEEDBACKS_FEEDBACKID.publicUrl();
        // The arguments fill the template in this order: encoded channel URL, messageId,
        // feedbackId. With messageId 10 and feedbackId 3, those go in as the second and third
        // format arguments, so swapping them would address a different resource.
        this.url = String.format(url, StringExtensionsKt.urlEncodeUtf8(channelUrl), messageId, feedbackId);
    }

    /**
     * Fixed at construction. The inputs themselves are not stored, which is why the class has no
     * getter for the channel or the ids.
     */
    private final String url;

    @Override
    public boolean getAutoRefreshSession() {
        return DeleteRequest.DefaultImpls.getAutoRefreshSession(this);
    }

    @Override
    public User getCurrentUser() {
        return DeleteRequest.DefaultImpls.getCurrentUser(this);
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
    public boolean getWaitUntilConnected() {
        return DeleteRequest.DefaultImpls.getWaitUntilConnected(this);
    }

    @Override
    public boolean isAckRequired() {
        return DeleteRequest.DefaultImpls.isAckRequired(this);
    }

    @Override
    public boolean isSessionKeyRequired() {
        return DeleteRequest.DefaultImpls.isSessionKeyRequired(this);
    }

    @Override
    public String getUrl() {
        return url;
    }

    @Override
    public RequestBody getRequestBody() {
        // Sends an empty JSON object rather than omitting the body.
        return GsonExtensionsKt.toRequestBody(new JsonObject());
    }

    @Override
    public boolean isCurrentUserRequired() {
        return false;
    }
}
