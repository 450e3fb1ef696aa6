package core;

import common.AppPreferences;

/**
 * The user's login, as stored on the device: logged in while an access token is stored. reset
 * forgets the tokens (logout).
 */
public class UserSession {
    static final String ACCESS_TOKEN = "access_token";
    static final String REFRESH_TOKEN = "refresh_token";
    private final AppPreferences prefs;

    public UserSession(AppPreferences prefs) {
        this.prefs = prefs;
    }

    public AppPreferences getPrefs() {
        return prefs;
    }

    public boolean isUserLoggedIn() {
        return !prefs.getString(ACCESS_TOKEN, "").isEmpty();
    }

    public void reset() {
        prefs.putString(ACCESS_TOKEN, "");
        prefs.putString(REFRESH_TOKEN, "");
    }
}
