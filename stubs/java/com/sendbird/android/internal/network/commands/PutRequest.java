package com.sendbird.android.internal.network.commands;

import com.sendbird.android.internal.network.client.OkHttpType;
import com.sendbird.android.user.User;

import okhttp3.RequestBody;
import java.util.Collections;
import java.util.Map;

/** Chat SDK replacement: a REST PUT request of the SDK files; defaults as in ApiRequest. */
public interface PutRequest extends ApiRequest {
    RequestBody getRequestBody();

    final class DefaultImpls {
        private DefaultImpls() {
        }

        public static Map<String, String> getCustomHeader(PutRequest r) {
            return ApiRequest.DefaultImpls.getCustomHeader(r);
        }

        public static OkHttpType getOkHttpType(PutRequest r) {
            return ApiRequest.DefaultImpls.getOkHttpType(r);
        }

        public static boolean getAutoRefreshSession(PutRequest r) {
            return ApiRequest.DefaultImpls.getAutoRefreshSession(r);
        }

        public static boolean getLogEnabled(PutRequest r) {
            return ApiRequest.DefaultImpls.getLogEnabled(r);
        }

        public static boolean getWaitUntilConnected(PutRequest r) {
            return ApiRequest.DefaultImpls.getWaitUntilConnected(r);
        }

        public static boolean isSessionKeyRequired(PutRequest r) {
            return ApiRequest.DefaultImpls.isSessionKeyRequired(r);
        }

        public static boolean isCurrentUserRequired(PutRequest r) {
            return ApiRequest.DefaultImpls.isCurrentUserRequired(r);
        }

        public static User getCurrentUser(PutRequest r) {
            return ApiRequest.DefaultImpls.getCurrentUser(r);
        }

        public static boolean isAckRequired(PutRequest r) {
            return ApiRequest.DefaultImpls.isAckRequired(r);
        }
    }
}
