/*
 * Runs the event services' one-time start-up. It gives the install a random id when none is
 * stored, adds one to the stored open count, starts the attribution adapter with storage backed by
 * the device database, and feeds the adapter's conversion data to the attribution store. The
 * device is resolved through its Provider only inside initialize, so this object can be built
 * before a device exists. getAppsFlyerManager returns null until initialize has finished.
 */
package common;

import android.app.Application;

import java.util.UUID;

import javax.inject.Provider;

import o.AppLogo;
import o.AppsFlyerManager;
import o.AppsFlyerAnalytics;
import o.PrefsEditor;

/**
 * Event services bootstrap: on initialize it gives the install an id (once) and counts the app
 * opens, both kept in the device database, which is resolved only at that point, and starts the
 * attribution partner's adapter, whose attribution data goes to the app's attribution store.
 */
public class EventServicesManagerImpl implements EventServicesManager {
    static final String INSTALL_ID = "install_id";
    static final String APP_OPEN_COUNT = "app_open_count";
    private final Application app;
    private final IOnUIListener uiListener;
    private final Provider<IDevice> device;
    private final AppService appService;
    private final IHttpClient httpClient;
    private boolean initialized;
    private AppsFlyerManager appsFlyerManager;

    public EventServicesManagerImpl(Application app, IOnUIListener uiListener, Provider<IDevice> device,
                                    AppService appService, IHttpClient httpClient) {
        this.app = app;
        this.uiListener = uiListener;
        this.device = device;
        this.appService = appService;
        this.httpClient = httpClient;
    }

    @Override
    public synchronized void initialize() {
        // The method is synchronized and checks this flag, so repeated or concurrent calls run the
        // start-up once. The flag is set last, so a call that throws part-way leaves it false, and
        // the next call repeats every step, including the open count.
        if (initialized) return;
        AppPreferences db = device.get().getDatabase();
        // An empty stored id means none exists yet; once written, the same id is kept on later
        // launches.
        if (db.getString(INSTALL_ID, "").isEmpty()) {
            db.putString(INSTALL_ID, UUID.randomUUID().toString());
        }
        // One increment per first initialize of an instance; on an empty database the default 0
        // becomes 1.
        db.putInt(APP_OPEN_COUNT, db.getInt(APP_OPEN_COUNT, 0) + 1);
        AppsFlyerAnalytics attribution = new AppsFlyerAnalytics(app, attributionStorage(db), () -> app);
        attribution.init();
        // The returned subscription is not kept, so conversion data goes to the store for as long
        // as the stream emits.
        attribution.getConversionStream().subscribe(SdkHolder.getInstance().getAttributionStore()::setAttributionData);
        // Assigned before the flag is set, so once initialized is true the manager is non-null.
        appsFlyerManager = new AppsFlyerManager(attribution);
        initialized = true;
    }

    @Override
    public AppsFlyerManager getAppsFlyerManager() {
        return appsFlyerManager;
    }

    /**
     * The attribution adapter's storage: its flags in the device database, under the keys the app's
     * Storage keeps them; no IMEI (apps cannot read it on current Android versions).
     */
    private static AppLogo attributionStorage(AppPreferences db) {
        // Every getPrefs call makes a new editor, and all of them write to the same database.
        return new AppLogo() {
            @Override
            public Prefs getPrefs() {
                return () -> new PrefsEditor() {
                    @Override
                    public void setFirstLaunch(boolean firstLaunch) {
                        db.putBoolean("first_launch", firstLaunch);
                    }

                    @Override
                    public void markInstallSourceChanged() {
                        // This adapter only ever writes true under this key.
                        db.putBoolean(StorageKeys.INSTALL_SOURCE_CHANGED, true);
                    }
                };
            }

            @Override
            public String getImeiData() {
                return "";
            }
        };
    }
}
