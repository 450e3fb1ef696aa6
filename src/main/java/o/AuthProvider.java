/*
 * Static lookup of the auth token through the app component graph; each call reads it afresh and
 * nothing is cached.
 */
package o;

/**
 * The signed-in user's auth token for requests (the login feature's stored access token).
 */
public final class AuthProvider {

    private AuthProvider() {
    }

    public static String getToken() {
        return AppComponents.getInstance().loginFeature().getAuthToken();
    }
}
