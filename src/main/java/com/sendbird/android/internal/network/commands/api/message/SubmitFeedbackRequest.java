/*
 * Builds the POST request that submits feedback on a message in a group channel. The constructor
 * fills the feedbacks endpoint template with the encoded channel URL and the message id. It also
 * stores the rating and the optional comment, which getRequestBody turns into JSON. The other
 * flags come from the PostRequest defaults, except isCurrentUserRequired, which always returns
 * false.
 */
package com.sendbird.android.internal.network.commands.api.message;

import com.sendbird.android.internal.network.client.OkHttpType;
import com.sendbird.android.internal.network.commands.PostRequest;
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

public final class SubmitFeedbackRequest implements PostRequest {
    private final String url;
    private final FeedbackRating feedbackRating;
    /**
     * May be null; in that case the comment is left out of the body rather than sent as a JSON
     * null.
     */
    private final String feedbackComment;

    public SubmitFeedbackRequest(String channelUrl, long messageId, FeedbackRating feedbackRating, String feedbackComment) {
        Intrinsics.checkNotNullParameter(channelUrl, "channelUrl");
        // Only the rating is required; feedbackComment has no null check.
        Intrinsics.checkNotNullParameter(feedbackRating, "feedbackRating");
        this.feedbackRating = feedbackRating;
        this.feedbackComment = feedbackComment;

        // The arguments fill the template in order: encoded channel URL, then message id. Encoding
        // keeps reserved characters in the channel URL from altering the path.
        this.url =
            String.format(
                API.GROUPCHANNELS_CHANNELURL_MESSAGES_MESSAGEID_FEEDBACKS.publicUrl(),
                Arrays.copyOf(new Object[]{com.sendbird.android.internal.utils.StringExtensionsKt.urlEncodeUtf8(channelUrl), messageId}, 2));
        Intrinsics.checkNotNullExpressionValue(this.url, "format(this, *args)");
    }

    @Override
    public boolean getAutoRefreshSession() {
        return PostRequest.DefaultImpls.getAutoRefreshSession((PostRequest) this);
    }

    @Override
    public User getCurrentUser() {
        return PostRequest.DefaultImpls.getCurrentUser((PostRequest) this);
    }

    @Override
    public Map<String, String> getCustomHeader() {
        return PostRequest.DefaultImpls.getCustomHeader((PostRequest) this);
    }

    @Override
    public boolean getLogEnabled() {
        return PostRequest.DefaultImpls.getLogEnabled((PostRequest) this);
    }

    @Override
    public OkHttpType getOkHttpType() {
        return PostRequest.DefaultImpls.getOkHttpType((PostRequest) this);
    }

    @Override
    public boolean getWaitUntilConnected() {
        return PostRequest.DefaultImpls.getWaitUntilConnected((PostRequest) this);
    }

    @Override
    public boolean isAckRequired() {
        return PostRequest.DefaultImpls.isAckRequired((PostRequest) this);
    }

    @Override
    public boolean isSessionKeyRequired() {
        return PostRequest.DefaultImpls.isSessionKeyRequired((PostRequest) this);
    }

    @Override
    public boolean isCurrentUserRequired() {
        return false;
    }

    @Override public String getUrl() { return this.url; }

    @Override
    public RequestBody getRequestBody() {
        JsonObject body = new JsonObject();
        // The rating is always written. Example: a rating whose value is v with the comment "ok"
        // gives {"rating":v,"comment":"ok"}; with a null comment the body is just {"rating":v}.
        body.addProperty("rating", feedbackRating.getValue());
        GsonExtensionsKt.addIfNonNull(body, "comment", feedbackComment);
        return GsonExtensionsKt.toRequestBody((JsonElement) body);
    }
}
