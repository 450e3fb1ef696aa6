/*
 * Describes what the networking layer needs from a session: the current and saved session key
 * state, whether the web socket is in use, and an asynchronous refresh. DefaultImpls holds the
 * shared default for the key check.
 */
package com.sendbird.android.internal.main;

import com.sendbird.android.internal.network.session.SessionRefreshResult;

import java.util.concurrent.Future;

import kotlin.jvm.internal.Intrinsics;

public interface SessionInterface {

    final class DefaultImpls {
        /**
         * True only for a non-null, non-empty key, so "" counts as having no session key.
         */
        public static boolean getHasSessionKey(SessionInterface sessionInterface) {
            Intrinsics.checkNotNullParameter(sessionInterface, "this");
            String sessionKey = sessionInterface.getSessionKey();
            return !(sessionKey == null || sessionKey.length() == 0);
        }
    }

    boolean getHasSavedSessionKey();

    boolean getHasSessionKey();

    String getSessionKey();

    boolean getUseWebSocket();

    /**
     * The refresh runs asynchronously; callers get its SessionRefreshResult through the returned
     * Future.
     */
    Future<SessionRefreshResult> refreshSession(int i);
}
