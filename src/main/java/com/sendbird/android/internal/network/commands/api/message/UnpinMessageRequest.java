/*
 * Builds the DELETE request that removes a message's pin in a group channel. It fills the same pin
 * endpoint template that PinMessageRequest uses, with the encoded channel URL and the message id,
 * so the two requests differ by HTTP method. Query parameters, list parameters, request body and
 * every flag except isCurrentUserRequired come from the DeleteRequest defaults. This class decides
 * only the URL and that one flag.
 */
package com.sendbird.android.internal.network.commands.api.message;

import com.sendbird.android.internal.network.client.OkHttpType;
import com.sendbird.android.internal.network.commands.DeleteRequest;
import com.sendbird.android.internal.network.commands.api.API;
import com.sendbird.android.internal.utils.StringExtensionsKt;
import okhttp3.RequestBody;
import com.sendbird.android.user.User;

import java.util.Arrays;
import java.util.Collection;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class UnpinMessageRequest implements DeleteRequest {
    /**
     * No code in this class assigns this field, so isCurrentUserRequired reports false.
     */
    private boolean isCurrentUserRequired;
    private final String url;

    public UnpinMessageRequest(String channelUrl, long messageId) {
        Intrinsics.checkNotNullParameter(channelUrl, "channelUrl");
        // The arguments fill the template in order: encoded channel URL, then message id. Encoding
        // keeps reserved characters in the channel URL from changing the path.
        String format = String.format(
            API.GROUPCHANNELS_CHANNELURL_MESSAGES_MESSAGEID_PIN.publicUrl(),
            Arrays.copyOf(new Object[]{StringExtensionsKt.urlEncodeUtf8(channelUrl), messageId}, 2));
        // The formatted string is checked before it is stored in url, which keeps the final field
        // non-null. String.format does not return null, so the check passes whenever construction
        // gets this far.
        Intrinsics.checkNotNullExpressionValue(format, "format(this, *args)");
        url = format;
    }

    @Override
    public boolean getAutoRefreshSession() {
        return DeleteRequest.DefaultImpls.getAutoRefreshSession((DeleteRequest) this);
    }

    @Override
    public User getCurrentUser() {
        return DeleteRequest.DefaultImpls.getCurrentUser((DeleteRequest) this);
    }

    @Override
    public Map<String, String> getCustomHeader() {
        return DeleteRequest.DefaultImpls.getCustomHeader((DeleteRequest) this);
    }

    @Override
    public boolean getLogEnabled() {
        return DeleteRequest.DefaultImpls.getLogEnabled((DeleteRequest) this);
    }

    @Override
    public OkHttpType getOkHttpType() {
        return DeleteRequest.DefaultImpls.getOkHttpType((DeleteRequest) this);
    }

    @Override
    public Map<String, String> getParams() {
        return DeleteRequest.DefaultImpls.getParams((DeleteRequest) this);
    }

    @Override
    public Map<String, Collection<String>> getParamsWithListValue() {
        return DeleteRequest.DefaultImpls.getParamsWithListValue((DeleteRequest) this);
    }

    @Override
    public RequestBody getRequestBody() {
        // Unlike PinMessageRequest, this class builds no body of its own; it sends whatever
        // DeleteRequest supplies by default.
        return DeleteRequest.DefaultImpls.getRequestBody((DeleteRequest) this);
    }

    @Override
    public boolean getWaitUntilConnected() {
        return DeleteRequest.DefaultImpls.getWaitUntilConnected((DeleteRequest) this);
    }

    @Override
    public boolean isAckRequired() {
        return DeleteRequest.DefaultImpls.isAckRequired((DeleteRequest) this);
    }

    @Override
    public boolean isSessionKeyRequired() {
        return DeleteRequest.DefaultImpls.isSessionKeyRequired((DeleteRequest) this);
    }

    @Override
    public boolean isCurrentUserRequired() {
        return isCurrentUserRequired;
    }

    @Override
    public String getUrl() {
        return url;
    }
}
