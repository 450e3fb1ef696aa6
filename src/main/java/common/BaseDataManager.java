/*
 * The base of the data managers, giving subclasses the app data, a service provider, the device
 * session and an error reporter. The session is taken from the device when the manager is built
 * and kept from then on. Login, user id and verification are read from the session's prefs, with a
 * default when a key was never written. Game-config lookups go to the service provider's game
 * provider.
 */
package common;

import com.app.dream11.core.factory.ServiceFactory;
import com.app.dream11.model.GameConfig;
import com.app.dream11.model.IAppDataProvider;
import com.app.dream11.model.NewEvents;

import core.EventLogger;
import core.UserSession;

/**
 * Base of the data managers: the app data, the services, the stored session ("database") and
 * the session checks every manager needs.
 */
public abstract class BaseDataManager {
    protected final IAppDataProvider dataProvider;
    protected final ServiceProvider serviceProvider;
    protected final UserSession database;
    protected final ErrorReporter logger = new ErrorReporter();

    protected BaseDataManager(IAppDataProvider dataProvider, RepositoryProvider repositoryProvider) {
        this.dataProvider = dataProvider;
        // This form takes the service provider from the shared ServiceFactory instance instead of
        // a parameter.
        this.serviceProvider = ServiceFactory.getInstance().getServiceProvider();
        this.database = dataProvider.getDevice().getSession();
    }

    /** A manager built with the service provider it is to use (o.FeatureFlags). */
    protected BaseDataManager(IAppDataProvider dataProvider, ServiceProvider serviceProvider) {
        this.dataProvider = dataProvider;
        this.serviceProvider = serviceProvider;
        this.database = dataProvider.getDevice().getSession();
    }

    /** Sends an app event to the in-house event pipeline. */
    protected void trackEvent(NewEvents event) {
        // Each call creates a new EventLogger.
        new EventLogger().log(event);
    }

    public boolean isUserLoggedIn() {
        return database.isUserLoggedIn();
    }

    /** The remote "disable_onboarding" switch overrides the stored flag (never stored = false). */
    public boolean isOnBoarding() {
        // Both conditions must hold: with the remote switch on, the result is false whatever was
        // stored, and with it off, the stored flag decides.
        return !serviceProvider.getConfigManager().getRemoteConfig().isEnabled("disable_onboarding")
                && database.getPrefs().getBoolean("shouldShowOnboarding", false);
    }

    public boolean isMobileNumberVerified() {
        return database.getPrefs().getBoolean("is_mobile_number_phone_verified", false);
    }

    public int getUserId() {
        // Gives 0 when nothing is stored, so a caller cannot tell an unset id from an id of 0.
        return database.getPrefs().getInt("user_id", 0);
    }

    public GameConfig getActiveGameConfig() {
        return serviceProvider.getGameProvider().getActiveGameConfig();
    }

    public GameConfig getGameByWlsId(String wlsId) {
        return serviceProvider.getGameProvider().getByWlsId(wlsId);
    }
}
