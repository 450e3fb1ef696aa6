package com.sendbird.android.internal.network.commands;

import com.sendbird.android.internal.network.client.OkHttpType;
import com.sendbird.android.user.User;

import java.util.Collection;
import okhttp3.RequestBody;
import java.util.Collections;
import java.util.Map;

/** Chat SDK replacement: a REST DELETE request of the SDK files; defaults as in ApiRequest. */
public interface DeleteRequest extends ApiRequest {
    Map<String, String> getParams();

    Map<String, Collection<String>> getParamsWithListValue();

    RequestBody getRequestBody();

    final class DefaultImpls {
        private DefaultImpls() {
        }

        public static Map<String, String> getParams(DeleteRequest r) {
            return Collections.emptyMap();
        }

        public static Map<String, Collection<String>> getParamsWithListValue(DeleteRequest r) {
            return Collections.emptyMap();
        }

        public static RequestBody getRequestBody(DeleteRequest r) {
            return null;
        }
        public static Map<String, String> getCustomHeader(DeleteRequest r) {
            return ApiRequest.DefaultImpls.getCustomHeader(r);
        }

        public static OkHttpType getOkHttpType(DeleteRequest r) {
            return ApiRequest.DefaultImpls.getOkHttpType(r);
        }

        public static boolean getAutoRefreshSession(DeleteRequest r) {
            return ApiRequest.DefaultImpls.getAutoRefreshSession(r);
        }

        public static boolean getLogEnabled(DeleteRequest r) {
            return ApiRequest.DefaultImpls.getLogEnabled(r);
        }

        public static boolean getWaitUntilConnected(DeleteRequest r) {
            return ApiRequest.DefaultImpls.getWaitUntilConnected(r);
        }

        public static boolean isSessionKeyRequired(DeleteRequest r) {
            return ApiRequest.DefaultImpls.isSessionKeyRequired(r);
        }

        public static boolean isCurrentUserRequired(DeleteRequest r) {
            return ApiRequest.DefaultImpls.isCurrentUserRequired(r);
        }

        public static User getCurrentUser(DeleteRequest r) {
            return ApiRequest.DefaultImpls.getCurrentUser(r);
        }

        public static boolean isAckRequired(DeleteRequest r) {
            return ApiRequest.DefaultImpls.isAckRequired(r);
        }
    }
}
