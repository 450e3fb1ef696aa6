/*
 * Builds one SignupData over a UserSession on the given preferences at construction, and hands
 * that same instance to every caller.
 */
package core;

import common.AppPreferences;

/**
 * The app's user data, read from the device preferences.
 */
public class DataManager {
    private final SignupData signupData;

    public DataManager(AppPreferences prefs) {
        this.signupData = new SignupData(new UserSession(prefs));
    }

    public SignupData getSignupData() {
        return signupData;
    }
}
