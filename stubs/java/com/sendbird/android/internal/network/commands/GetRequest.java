package com.sendbird.android.internal.network.commands;

import com.sendbird.android.internal.network.client.OkHttpType;
import com.sendbird.android.user.User;

import java.util.Collection;
import java.util.Collections;
import java.util.Map;

/** Chat SDK replacement: a REST GET request of the SDK files; defaults as in ApiRequest. */
public interface GetRequest extends ApiRequest {
    Map<String, String> getParams();

    Map<String, Collection<String>> getParamsWithListValue();

    final class DefaultImpls {
        private DefaultImpls() {
        }

        public static Map<String, String> getParams(GetRequest r) {
            return Collections.emptyMap();
        }

        public static Map<String, Collection<String>> getParamsWithListValue(GetRequest r) {
            return Collections.emptyMap();
        }
        public static Map<String, String> getCustomHeader(GetRequest r) {
            return ApiRequest.DefaultImpls.getCustomHeader(r);
        }

        public static OkHttpType getOkHttpType(GetRequest r) {
            return ApiRequest.DefaultImpls.getOkHttpType(r);
        }

        public static boolean getAutoRefreshSession(GetRequest r) {
            return ApiRequest.DefaultImpls.getAutoRefreshSession(r);
        }

        public static boolean getLogEnabled(GetRequest r) {
            return ApiRequest.DefaultImpls.getLogEnabled(r);
        }

        public static boolean getWaitUntilConnected(GetRequest r) {
            return ApiRequest.DefaultImpls.getWaitUntilConnected(r);
        }

        public static boolean isSessionKeyRequired(GetRequest r) {
            return ApiRequest.DefaultImpls.isSessionKeyRequired(r);
        }

        public static boolean isCurrentUserRequired(GetRequest r) {
            return ApiRequest.DefaultImpls.isCurrentUserRequired(r);
        }

        public static User getCurrentUser(GetRequest r) {
            return ApiRequest.DefaultImpls.getCurrentUser(r);
        }

        public static boolean isAckRequired(GetRequest r) {
            return ApiRequest.DefaultImpls.isAckRequired(r);
        }
    }
}
