package common;

import android.app.Application;

import java.util.UUID;

import javax.inject.Provider;

/**
 * Event services bootstrap: on initialize it gives the install an id (once) and counts the app
 * opens, both kept in the device database, which is resolved only at that point.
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
        if (initialized) return;
        AppPreferences db = device.get().getDatabase();
        if (db.getString(INSTALL_ID, "").isEmpty()) {
            db.putString(INSTALL_ID, UUID.randomUUID().toString());
        }
        db.putInt(APP_OPEN_COUNT, db.getInt(APP_OPEN_COUNT, 0) + 1);
        initialized = true;
    }
}
