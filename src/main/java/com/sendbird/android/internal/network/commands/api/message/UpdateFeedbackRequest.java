/*
 * Builds the PUT request that changes an existing feedback entry on a group-channel message. The
 * constructor fills the feedback-by-id endpoint template with the encoded channel URL, the message
 * id and the feedback id, and keeps the rating and the optional comment for getRequestBody. The
 * body has the same shape as the one SubmitFeedbackRequest posts. The remaining flags come from
 * the PutRequest defaults, and isCurrentUserRequired always returns false.
 */
package com.sendbird.android.internal.network.commands.api.message;

import com.sendbird.android.internal.network.client.OkHttpType;
import com.sendbird.android.internal.network.commands.PutRequest;
import com.sendbird.android.internal.network.commands.api.API;
import com.sendbird.android.internal.utils.GsonExtensionsKt;
import com.sendbird.android.message.FeedbackRating;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import okhttp3.RequestBody;
import com.sendbird.android.user.User;

import java.util.Arrays;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class UpdateFeedbackRequest implements PutRequest {
    private final String url;
    private final FeedbackRating feedbackRating;
    private final String feedbackComment;

    /**
     * feedbackId goes only into the URL, never into the body. Only channelUrl and feedbackRating
     * are null-checked; the comment may be null.
     */
    public UpdateFeedbackRequest(String channelUrl, long messageId, long feedbackId, FeedbackRating feedbackRating, String feedbackComment) {
        Intrinsics.checkNotNullParameter(channelUrl, "channelUrl");
        Intrinsics.checkNotNullParameter(feedbackRating, "feedbackRating");
        this.feedbackRating = feedbackRating;
        this.feedbackComment = feedbackComment;

        // Three arguments fill the template in order: encoded channel URL, message id, then
        // feedback id.
        this.url =
            String.format(
                API.GROUPCHANNELS_CHANNELURL_MESSAGES_MESSAGEID_FEEDBACKS_FEEDBACKID.publicUrl(),
                Arrays.copyOf(new Object[]{com.sendbird.android.internal.utils.StringExtensionsKt.urlEncodeUtf8(channelUrl), messageId, feedbackId}, 3));
        Intrinsics.checkNotNullExpressionValue(this.url, "format(this, *args)");
    }

    @Override
    public boolean getAutoRefreshSession() {
        return PutRequest.DefaultImpls.getAutoRefreshSession((PutRequest) this);
    }

    @Override
    public User getCurrentUser() {
        return PutRequest.DefaultImpls.getCurrentUser((PutRequest) this);
    }

    @Override
    public Map<String, String> getCustomHeader() {
        return PutRequest.DefaultImpls.getCustomHeader((PutRequest) this);
    }

    @Override
    public boolean getLogEnabled() {
        return PutRequest.DefaultImpls.getLogEnabled((PutRequest) this);
    }

    @Override
    public OkHttpType getOkHttpType() {
        return PutRequest.DefaultImpls.getOkHttpType((PutRequest) this);
    }

    @Override
    public boolean getWaitUntilConnected() {
        return PutRequest.DefaultImpls.getWaitUntilConnected((PutRequest) this);
    }

    @Override
    public boolean isAckRequired() {
        return PutRequest.DefaultImpls.isAckRequired((PutRequest) this);
    }

    @Override
    public boolean isSessionKeyRequired() {
        return PutRequest.DefaultImpls.isSessionKeyRequired((PutRequest) this);
    }

    @Override public String getUrl() { return this.url; }

    @Override
    public RequestBody getRequestBody() {
        JsonObject body = new JsonObject();
        // The rating is always written, and the comment is added only when it is non-null. So an
        // update with a null comment sends no comment key at all. Example: the comment "fixed"
        // gives {"rating":v,"comment":"fixed"}.
        body.addProperty("rating", feedbackRating.getValue());
        GsonExtensionsKt.addIfNonNull(body, "comment", feedbackComment);
        return GsonExtensionsKt.toRequestBody((JsonElement) body);
    }

    @Override
    public boolean isCurrentUserRequired() {
        return false;
    }
}
