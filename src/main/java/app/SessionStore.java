/*
 * Process-wide holder of guest id, user id and refresh token, kept in static fields that start as
 * the empty string. Each setter rejects null. setGuestId also empties the user id, while setUserId
 * leaves the guest id untouched. clear returns all three to the empty string.
 */
package app;

import kotlin.jvm.internal.Intrinsics;

public final class SessionStore {
    public static final SessionStore INSTANCE;
    private static String guestId;
    private static String refreshToken;
    private static String userId;
    
    static {
        INSTANCE = new SessionStore();
        SessionStore.guestId = "";
        SessionStore.userId = "";
        SessionStore.refreshToken = "";
    }
    
    private SessionStore() {
    }
    
    public static String getGuestId() {
        return SessionStore.guestId;
    }
    
    public static String getUserId() {
        return SessionStore.userId;
    }
    
    public static String getRefreshToken() {
        return SessionStore.refreshToken;
    }
    
    public static void setGuestId(final String guestId) {
        // Kotlin's Intrinsics check throws NullPointerException when guestId is null, before any
        // field changes.
        Intrinsics.checkNotNullParameter(guestId, "guestId");
        SessionStore.guestId = guestId;
        // When both ids are needed, call setUserId after setGuestId, or the user id is lost.
        SessionStore.userId = "";
    }
    
    public static void setRefreshToken(final String refreshToken) {
        Intrinsics.checkNotNullParameter(refreshToken, "refreshToken");
        SessionStore.refreshToken = refreshToken;
    }
    
    /** Forgets the guest id, user id and refresh token (all back to ""). */
    public static void clear() {
        SessionStore.guestId = "";
        SessionStore.userId = "";
        SessionStore.refreshToken = "";
    }

    public static void setUserId(final String userId) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        SessionStore.userId = userId;
    }
}
