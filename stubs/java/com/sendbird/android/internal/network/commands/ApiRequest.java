package com.sendbird.android.internal.network.commands;

import com.sendbird.android.internal.network.client.OkHttpType;
import com.sendbird.android.user.User;

import java.util.Collections;
import java.util.Map;

/**
 * Chat SDK replacement: a REST request of the SDK files. getUrl() is a path from the API enum;
 * the client adds the host, the Session-Key header and the query or body.
 */
public interface ApiRequest extends Request {
    String getUrl();

    Map<String, String> getCustomHeader();

    OkHttpType getOkHttpType();

    boolean getAutoRefreshSession();

    boolean getLogEnabled();

    boolean getWaitUntilConnected();

    boolean isSessionKeyRequired();

    boolean isCurrentUserRequired();

    User getCurrentUser();

    final class DefaultImpls {
        private DefaultImpls() {
        }

        public static Map<String, String> getCustomHeader(ApiRequest r) {
            return Collections.emptyMap();
        }

        public static OkHttpType getOkHttpType(ApiRequest r) {
            return OkHttpType.DEFAULT;
        }

        public static boolean getAutoRefreshSession(ApiRequest r) {
            return true;
        }

        public static boolean getLogEnabled(ApiRequest r) {
            return true;
        }

        public static boolean getWaitUntilConnected(ApiRequest r) {
            return false;
        }

        public static boolean isSessionKeyRequired(ApiRequest r) {
            return true;
        }

        public static boolean isCurrentUserRequired(ApiRequest r) {
            return false;
        }

        public static User getCurrentUser(ApiRequest r) {
            return null;
        }

        public static boolean isAckRequired(ApiRequest r) {
            return true;
        }
    }
}
