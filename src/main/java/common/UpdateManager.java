/*
 * Keeps the flag as the version it was set for, in the app preferences, so it reads as unset once
 * the version differs.
 */
package common;

import com.app.dream11.core.factory.ServiceFactory;

/** The app-update flag: set for the app version that changed, read back for the current version. */
public class UpdateManager {
    private static final String KEY = "update_flag_version";

    public void setFlag(boolean isAppVersionChanged, String currentAppVersion) {
        AppPreferences prefs = ServiceFactory.getInstance().getDevice().getDatabase().getPrefs();
        if (isAppVersionChanged) {
            prefs.putString(KEY, currentAppVersion);
        } else {
            prefs.remove(KEY);
        }
    }

    public boolean isFlagSet(String currentAppVersion) {
        // A null current version never reads as flagged; after setFlag(true, "5.1"),
        // isFlagSet("5.1") is true and isFlagSet("5.2") is false.
        return currentAppVersion != null && currentAppVersion.equals(
                ServiceFactory.getInstance().getDevice().getDatabase().getPrefs().getString(KEY, null));
    }
}
