/*
 * Reads and writes one AppPreferences, which holds the tokens and the event trigger. getAccount
 * hands the same preferences to a new UserAccount on each call. The game config is not stored; it
 * is fetched from the game config service every time.
 */
package core;

import com.app.dream11.core.factory.ServiceFactory;
import com.app.dream11.dream11.DreamApplication;
import com.app.dream11.model.GameConfig;

import common.AppPreferences;

/**
 * The user's login, as stored on the device: logged in while an access token is stored. reset
 * forgets the tokens (logout).
 */
public class UserSession {
    static final String ACCESS_TOKEN = "access_token";
    static final String REFRESH_TOKEN = "refresh_token";
    static final String EVENT_TRIGGER = "event_trigger";
    private final AppPreferences prefs;

    public UserSession(AppPreferences prefs) {
        this.prefs = prefs;
    }

    /** The session of the running app, over its preferences. */
    public UserSession() {
        this(DreamApplication.getInstance().getAppPrefs());
    }

    public AppPreferences getPrefs() {
        return prefs;
    }

    public boolean isUserLoggedIn() {
        // A missing token reads as "", so a fresh install counts as logged out.
        return !prefs.getString(ACCESS_TOKEN, "").isEmpty();
    }

    public void reset() {
        // Only the two tokens are blanked; the event trigger and all other preferences stay.
        prefs.putString(ACCESS_TOKEN, "");
        prefs.putString(REFRESH_TOKEN, "");
    }

    /** The game (sport) the user has chosen. */
    public GameConfig getGameConfig() {
        return ServiceFactory.getInstance().gameConfigService.get().getActiveGameConfig();
    }

    /** The chosen game's slug ("" while none is chosen). */
    public String getSportSlug() {
        GameConfig config = getGameConfig();
        // A config without a slug also gives "".
        return config != null && config.getWLSSlug() != null ? config.getWLSSlug() : "";
    }

    /** The query the app's web pages are opened with: the chosen sport. */
    public String getWebQueryParams() {
        // Plain concatenation with no URL encoding: slug "abc" gives "sport=abc", and no slug
        // gives "sport=".
        return "sport=" + getSportSlug();
    }

    /** What the user last did that analytics events are attributed to (a league join ...). */
    public void setEventTrigger(String trigger) {
        prefs.putString(EVENT_TRIGGER, trigger);
    }

    public UserAccount getAccount() {
        return new UserAccount(prefs);
    }
}
