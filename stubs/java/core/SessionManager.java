/* Stand-in for the plugger SDK (the app maker's plugin SDK behind the JSI modules; not served here): a small
 * replacement of the members the app calls, written for this build. */
package core;

/** Who the SDK's calls are made for: a logged-in user id, or a guest with its params. */
public final class SessionManager {
    private static String userId;
    private static String guestParams;

    private SessionManager() {
    }

    public static synchronized void login(String id) {
        userId = id;
        guestParams = null;
    }

    public static synchronized void loginAsGuest(String params) {
        userId = null;
        guestParams = params;
    }

    public static synchronized String getUserId() {
        return userId;
    }
}
