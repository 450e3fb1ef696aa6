/*
 * One object per process, built when the class loads, that hands out feature helpers and stores
 * made along with it. Most getters return fixed fields, while the chat and data-stream getters ask
 * other objects on each call. The nested helpers read ServiceFactory on every call, so they follow
 * the current settings and prefs.
 */
package o;

import com.app.dream11.core.factory.ServiceFactory;

import io.reactivex.Observable;

/**
 * The app component as o.AppFeatures reaches it (DreamApplication.getAppComponent()): the core
 * feature, the attribution switch, the signup state, the tracking features and the attribution
 * data stream; one per process.
 */
public class FeaturesComponent {
    /**
     * Created during class loading, so the first getInstance call also runs every field
     * initializer below, including AppComponents.getInstance().
     */
    private static final FeaturesComponent instance = new FeaturesComponent();

    /**
     * core is the only field built from another component. If that throws, class loading fails
     * with ExceptionInInitializerError, and later uses of the class throw NoClassDefFoundError.
     */
    private final CoreFeatures core = new CoreFeatures(AppComponents.getInstance().appFeature());
    private final Attribution attribution = new Attribution();
    private final SignupState signupState = new SignupState();
    private final TrackingFeatures trackingFeatures = new TrackingFeatures();

    public static FeaturesComponent getInstance() {
        return instance;
    }

    public CoreFeatures appFeature() {
        return core;
    }

    /** The attribution features (read as appComponent.attribution). */
    public Attribution getAttribution() {
        return attribution;
    }

    public SignupState signupState() {
        return signupState;
    }

    public TrackingFeatures trackingFeatures() {
        return trackingFeatures;
    }

    /**
     * These stores are built with no arguments along with the component and live as long as it
     * does.
     */
    private final common.DeviceInfoStore deviceInfoStore = new common.DeviceInfoStore();
    private final common.AppInfoStore appInfoStore = new common.AppInfoStore();
    private final common.AppConfigStore appConfigStore = new common.AppConfigStore();
    private final common.SplitApkManager splitApkManager = new common.SplitApkManager();
    private final common.UpdateManager updateManager = new common.UpdateManager();

    public common.DeviceInfoStore getDeviceInfoStore() {
        return deviceInfoStore;
    }

    public common.AppInfoStore getAppInfoStore() {
        return appInfoStore;
    }

    public common.AppConfigStore getAppConfigStore() {
        return appConfigStore;
    }

    public common.SplitApkManager getSplitApkManager() {
        return splitApkManager;
    }

    public common.UpdateManager getUpdateManager() {
        return updateManager;
    }

    private final UserRepository userRepository = new UserRepository();

    public UserRepository getUserRepository() {
        return userRepository;
    }

    /**
     * Not held in a field: each call asks ChatDependencies, so a change there is seen on the next
     * call.
     */
    public com.app.dream11.chat.interfaces.IChatFeature getChatFeature() {
        return ChatDependencies.getInstance().getChatFeature();
    }

    /** Its stores are made with the component, so nothing is left to set up. */
    public void initialize() {
    }

    /**
     * Taken straight from the core feature on each call.
     */
    public Observable<String> getAppsFlyerDataStream() {
        return core.getAppsFlyerParams();
    }

    /** Whether attribution (the AppsFlyer data) is on: the remote switch, on unless switched off. */
    public static class Attribution {
        /**
         * Read from the feature store on every call and not cached; an absent key gives true.
         */
        public boolean isEnabled() {
            return ServiceFactory.getInstance().appService.get().getFeatureStore()
                    .getBoolean("is_attribution_enabled", true);
        }
    }

    /** The signup flow's state; clear starts the flow afresh. */
    public static class SignupState {
        /**
         * Shares the prefs key "signup_state" with isSaved.
         */
        public void clear() {
            ServiceFactory.getInstance().getDevice().getDatabase().getPrefs().remove("signup_state");
        }

        /** Whether a signup flow's state is stored (a signup was begun and not cleared). */
        public boolean isSaved() {
            return ServiceFactory.getInstance().getDevice().getDatabase().getPrefs().contains("signup_state");
        }
    }

    /** Tracking of the user's games: sync sends the games the user has to the event pipeline. */
    public static class TrackingFeatures {
        /**
         * Sends one "game_sync" event per game, carrying that game's wlsId, to every EventTracker
         * value; an empty game list sends nothing. It reads the shared instance, so any
         * TrackingFeatures object behaves the same.
         */
        public void sync() {
            CoreFeatures core = instance.appFeature();
            for (com.app.dream11.model.GameConfig game : core.getGames()) {
                core.trackEvent(new com.app.dream11.model.NewEvents("game_sync")
                        .addProperty("wlsId", game.getWlsId()), com.app.dream11.integration.EventTracker.values());
            }
        }
    }
}
