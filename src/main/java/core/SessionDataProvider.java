/*
 * Nothing is cached: each invoke goes from the application's data manager to the signup data, then
 * to its session.
 */
package core;

import com.app.dream11.dream11.DreamApplication;

/**
 * Gives the user's session (and the data manager it comes from) of the running app.
 */
public class SessionDataProvider {
    public DataManager getDataManager() {
        return DreamApplication.getDataManager();
    }

    public UserSession invoke() {
        return getDataManager().getSignupData().getSession();
    }
}
