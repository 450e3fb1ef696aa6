/*
 * Builds the POST request that submits answers to one form attached to a message, in either an
 * open or a group channel. The constructor chooses the endpoint template by channel type and fills
 * it with the encoded channel URL and the message id. Later, getRequestBody wraps the form key and
 * the answers map into a forms array with one element. The other flags come from the PostRequest
 * defaults. isCurrentUserRequired reads a field that this class never writes, so it stays false.
 */
package com.sendbird.android.internal.network.commands.api.message;

import com.sendbird.android.channel.ChannelType;
import com.sendbird.android.internal.network.client.OkHttpType;
import com.sendbird.android.internal.network.commands.PostRequest;
import com.sendbird.android.internal.network.commands.api.API;
import com.sendbird.android.internal.utils.GsonExtensionsKt;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import okhttp3.RequestBody;
import com.sendbird.android.user.User;

import java.util.Arrays;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class SubmitFormRequest implements PostRequest {
    private final String url;
    private final long messageId;
    private final String formKey;

    /**
     * Stored by plain assignment and read again each time getRequestBody runs. As a result,
     * changes made to the map after construction appear in any body built later.
     */
    private final Map<String, String> answers;
    private boolean isCurrentUserRequired;

    public SubmitFormRequest(
        ChannelType channelType,
        String channelUrl,
        long messageId, String formKey,
        Map<String, String> answers) {
        Intrinsics.checkNotNullParameter(channelType, "channelType");
        Intrinsics.checkNotNullParameter(channelUrl, "channelUrl");
        Intrinsics.checkNotNullParameter(formKey, "formKey");
        // All four reference arguments must be non-null. Each check throws a NullPointerException
        // that names the parameter.
        Intrinsics.checkNotNullParameter(answers, "answers");

        this.messageId = messageId;
        this.formKey = formKey;
        this.answers = answers;

        // Only ChannelType.OPEN selects the open-channel template; every other channel type uses
        // the group-channel one. Either way, the encoded channel URL and then the message id fill
        // the template.
        this.url =
            String.format(
                channelType == ChannelType.OPEN ?
                API.OPENCHANNELS_CHANNELURL_MESSAGES_SUBMITFORM.publicUrl() :
                API.GROUPCHANNELS_CHANNELURL_MESSAGES_SUBMITFORM.publicUrl(),
                Arrays.copyOf(new Object[]{com.sendbird.android.internal.utils.StringExtensionsKt.urlEncodeUtf8(channelUrl), messageId}, 2));
        Intrinsics.checkNotNullExpressionValue(url, "format(this, *args)");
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
        return this.isCurrentUserRequired;
    }

    @Override public String getUrl() { return this.url; }

    @Override
    public RequestBody getRequestBody() {
        // Resulting shape: {"forms":[{"form_key":formKey,"data":answers}]}, where answers is
        // converted by toJsonObject. Example: formKey "survey" gives one array entry whose
        // form_key is "survey" and whose data comes from the answers map.
        JsonObject singleForm = new JsonObject();
        singleForm.addProperty("form_key", formKey);
        singleForm.add("data", (JsonElement) GsonExtensionsKt.toJsonObject(answers));

        JsonObject form = new JsonObject();
        // The payload field is an array, but this request always puts exactly one form into it.
        JsonArray arr = new JsonArray ();
        arr.add((JsonElement) singleForm);
        form.add("forms", (JsonElement) arr);

        return GsonExtensionsKt.toRequestBody((JsonElement) form);
    }
}
