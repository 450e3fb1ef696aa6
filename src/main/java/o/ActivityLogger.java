package o;

import android.app.Activity;
import android.content.Context;

import com.facebook.internal.FetchedAppSettingsManager;
import com.facebook.internal.onXdkEvent;

/**
 * Starts view tracking for resumed activities once settings have been fetched and rules loaded.
 */
public final class ActivityLogger {
    private static boolean initialized;
    public static final ActivityLogger INSTANCE = new ActivityLogger();
    private static final String TAG = ActivityLogger.class.getCanonicalName();

    private ActivityLogger() {
    }

    /**
     * Does nothing until initializeAsync has completed, or when no rules are stored. Ordinary
     * exceptions are swallowed, and other throwables go to CrashGuard.
     */
    public static final void onActivityResumed(Activity activity) {
        if (!CrashGuard.isBlocked(ActivityLogger.class)) {
            try {
                ParamChecks.checkNotNullParameter((Object) activity, "activity");
                try {
                    if (initialized) {
                        ViewRules.Store store = ViewRules.store;
                        if (!ViewRules.Store.getRules().isEmpty()) {
                            ViewObserver.Tracker tracker = ViewObserver.tracker;
                            ViewObserver.Tracker.startTracking(activity);
                            return;
                        }
                        return;
                    }
                    return;
                } catch (Exception ignored) {
                }
            } catch (Throwable th) {
                CrashGuard.handle(th, ActivityLogger.class);
            }
        }
    }

    /**
     * Loads the fetched app settings for this application id and, when they carry a JSON string,
     * replaces the view rules with it.
     */
    private final void fetchSettings() {
        if (!CrashGuard.isBlocked(this)) {
            try {
                FetchedAppSettingsManager manager = FetchedAppSettingsManager.INSTANCE;
                SdkConfig sdk = SdkConfig.INSTANCE;
                onXdkEvent query = FetchedAppSettingsManager.$values(SdkConfig.getApplicationId(), false);
                if (query != null) {
                    String jsonString = query.ah$b();
                    if (jsonString != null) {
                        ViewRules.Store store = ViewRules.store;
                        ViewRules.Store.updateRules(jsonString);
                    }
                }
            } catch (Throwable th) {
                CrashGuard.handle(th, this);
            }
        }
    }

    /**
     * Hands initialization to the SDK executor so that fetching settings does not run on the
     * caller's thread.
     */
    public static final void enable() {
        if (!CrashGuard.isBlocked(ActivityLogger.class)) {
            try {
                try {
                    SdkConfig sdk = SdkConfig.INSTANCE;
                    SdkConfig.getExecutor().execute(() -> initializeAsync());
                } catch (Exception e) {
                    com.facebook.internal.newSessionWithExtras helper = com.facebook.internal.newSessionWithExtras.values_4;
                    com.facebook.internal.newSessionWithExtras.InstrumentAction(TAG, e);
                }
            } catch (Throwable th) {
                CrashGuard.handle(th, ActivityLogger.class);
            }
        }
    }

    /**
     * initialized is set only after fetchSettings returns, so onActivityResumed never tracks
     * before rules could be loaded. It is skipped entirely when the check on the context is true.
     */
    private static final void initializeAsync() {
        if (!CrashGuard.isBlocked(ActivityLogger.class)) {
            try {
                SdkConfig sdk = SdkConfig.INSTANCE;
                Context context = SdkConfig.getApplicationContext();
                if (!com.facebook.internal.Instrument.valueOf.InstrumentAction(context)) {
                    INSTANCE.fetchSettings();
                    initialized = true;
                }
            } catch (Throwable th) {
                CrashGuard.handle(th, ActivityLogger.class);
            }
        }
    }
}
