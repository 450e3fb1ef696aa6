package com.sendbird.android.internal.network.commands;

import com.sendbird.android.internal.network.client.OkHttpType;
import com.sendbird.android.user.User;

import okhttp3.RequestBody;
import java.util.Collections;
import java.util.Map;

/** Chat SDK replacement: a REST POST request of the SDK files; defaults as in ApiRequest. */
public interface PostRequest extends ApiRequest {
    RequestBody getRequestBody();

    final class DefaultImpls {
        private DefaultImpls() {
        }

        public static Map<String, String> getCustomHeader(PostRequest r) {
            return ApiRequest.DefaultImpls.getCustomHeader(r);
        }

        public static OkHttpType getOkHttpType(PostRequest r) {
            return ApiRequest.DefaultImpls.getOkHttpType(r);
        }

        public static boolean getAutoRefreshSession(PostRequest r) {
            return ApiRequest.DefaultImpls.getAutoRefreshSession(r);
        }

        public static boolean getLogEnabled(PostRequest r) {
            return ApiRequest.DefaultImpls.getLogEnabled(r);
        }

        public static boolean getWaitUntilConnected(PostRequest r) {
            return ApiRequest.DefaultImpls.getWaitUntilConnected(r);
        }

        public static boolean isSessionKeyRequired(PostRequest r) {
            return ApiRequest.DefaultImpls.isSessionKeyRequired(r);
        }

        public static boolean isCurrentUserRequired(PostRequest r) {
            return ApiRequest.DefaultImpls.isCurrentUserRequired(r);
        }

        public static User getCurrentUser(PostRequest r) {
            return ApiRequest.DefaultImpls.getCurrentUser(r);
        }

        public static boolean isAckRequired(PostRequest r) {
            return ApiRequest.DefaultImpls.isAckRequired(r);
        }
    }
}
