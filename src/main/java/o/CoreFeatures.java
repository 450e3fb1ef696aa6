/*
 * Gathers app state for the app component: user name, attribution, experiment group and flags are
 * read from and written to the app preferences, while app-init, onboarding, site id and event
 * tracking go through the AppFeature. The streams defer their reads until subscription. The nested
 * Session builds its SessionStore lazily, once per CoreFeatures instance.
 */
package o;

import android.net.Uri;

import com.app.dream11.core.factory.ServiceFactory;
import com.app.dream11.dream11.DreamApplication;
import com.app.dream11.model.AppInit;
import com.app.dream11.model.DataHolderFactory;
import com.app.dream11.model.GameConfig;

import common.AppFeature;
import common.AppPreferences;
import io.reactivex.Observable;

/**
 * The app component's core feature as o.AppFeatures reads it: the user, site, games, onboarding
 * and attribution state, over the app feature, the game configs and the app preferences; the user, games,
 * onboarding and remote switches are the feature base's.
 */
public class CoreFeatures extends BaseFeature {
    /**
     * Source of app-init, onboarding state, site id and event delivery.
     */
    private final AppFeature appFeature;
    /**
     * One Session per CoreFeatures, so all calls on this object share one SessionStore.
     */
    private final Session session = new Session();

    public CoreFeatures(AppFeature appFeature) {
        // Both singletons are read here, so DataHolderFactory and ServiceFactory must be
        // initialised before a CoreFeatures is built.
        super(DataHolderFactory.getInstance().getProvider(), ServiceFactory.getInstance().serviceProvider);
        this.appFeature = appFeature;
    }

    private static AppPreferences prefs() {
        // Looks the preferences up through the ServiceFactory singleton on every call rather than
        // keeping a reference.
        return ServiceFactory.getInstance().getDevice().getDatabase().getPrefs();
    }

    /** The attribution query (UTM values) stored for this install; "" when none. */
    public String getAttributionData() {
        return prefs().getString("attribution_data", "");
    }

    public SessionStore getStorage() {
        return session.getStorage();
    }

    /** The core session: its storage. */
    public Session getSession() {
        return session;
    }

    public Observable<AppInit> getAppInitObservable() {
        return appFeature.getAppInit();
    }

    public boolean isOnBoardingRequired() {
        return appFeature.isOnboardingPending();
    }

    public String getUserName() {
        return prefs().getString("user_name", "");
    }

    public void setUserName(String name) {
        prefs().putString("user_name", name);
    }

    /** The version flag (AnalyticsHelper.onAppStart sets it to 1 on the first start); 0 before. */
    public int getCacheVersionFlag() {
        // Reads the shared VERSION_FLAG key, so the value matches whatever the other users of that
        // key wrote.
        return prefs().getInt(PrefKeys.VERSION_FLAG, 0);
    }

    public String getSiteId() {
        // Comes from the app feature, not from the "site_id" preference that setSiteId writes.
        return appFeature.getSiteId();
    }

    public void setSiteId(String siteId) {
        prefs().putString("site_id", siteId);
    }

    public boolean isPostMessageReady() {
        // True once the application reports it has started.
        return DreamApplication.isStarted();
    }

    /** The user, site and game as URL query parameters. */
    public String buildQueryString() {
        // Uri.Builder percent-encodes the values; for user 42, site "1" and wls "7" the result is
        // "userId=42&siteId=1&wlsId=7".
        Uri.Builder builder = new Uri.Builder()
                .appendQueryParameter("userId", String.valueOf(getUserId()))
                .appendQueryParameter("siteId", getSiteId());
        GameConfig game = getActiveGameConfig();
        // With no active game config the wlsId parameter is left out and only userId and siteId
        // remain.
        if (game != null) {
            builder.appendQueryParameter("wlsId", game.getWlsId());
        }
        return builder.build().getEncodedQuery();
    }

    /** Set once the attribution data event was sent. */
    public void setFlagValue(boolean value) {
        prefs().putBoolean("attribution_sent", value);
    }

    /** The experiment group the user is in; "" when none. */
    public String getExperimentGroup() {
        return prefs().getString("experiment_group", "");
    }

    /** Loads the app-init answer again. */
    public Observable<AppInit> refresh() {
        // Makes the same call as getAppInitObservable; whether it fetches again is up to the app
        // feature.
        return appFeature.getAppInit();
    }

    /** The stored attribution data, as a stream. */
    public Observable<String> getAppsFlyerParams() {
        // fromCallable defers the read until subscription, so each subscriber gets the value
        // stored at that moment.
        return Observable.fromCallable(this::getAttributionData);
    }

    public Observable<Integer> getUserObservable() {
        return Observable.fromCallable(this::getUserId);
    }

    public void trackEvent(Trackable trackable) {
        // The Trackable is turned into an event first; only that event goes to the app feature.
        appFeature.trackEvent(trackable.toEvent());
    }

    /** The core session; its storage is made on first use. */
    public static class Session {
        private SessionStore storage;

        /**
         * Synchronized so that two threads calling it first at the same time still create only one
         * store.
         */
        public synchronized SessionStore getStorage() {
            if (storage == null) {
                // Built on the application from ServiceFactory, not on any activity.
                storage = new SessionStore(ServiceFactory.getInstance().getApplication());
            }
            return storage;
        }
    }
}
