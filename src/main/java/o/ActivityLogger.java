/*
 * Turns on metadata view tracking for resumed activities once app settings have supplied rules.
 * enable queues initializeAsync on the SDK executor. That worker skips everything when tracking is
 * limited; otherwise fetchSettings stores the raw rules from the queried app settings through
 * MetadataRule.updateRules, and then the shared static initialized flag is set. onActivityResumed
 * reads that flag and the stored rules, so it does nothing for activities resumed before the
 * background work finishes. Every method first asks CrashShieldHandler whether this class or
 * instance is flagged as crashing and returns at once if so.
 */
package o;

import android.app.Activity;
import android.content.Context;

import com.facebook.FacebookSdk;
import com.facebook.appevents.aam.MetadataRule;
import com.facebook.appevents.aam.MetadataViewObserver;
import com.facebook.internal.AttributionIdentifiers;
import com.facebook.internal.FetchedAppSettings;
import com.facebook.internal.FetchedAppSettingsManager;
import com.facebook.internal.Utility;
import com.facebook.internal.instrument.crashshield.CrashShieldHandler;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityLogger {
    /**
     * Set only by initializeAsync, on the executor thread, after fetchSettings returns. It stays
     * false when tracking is limited, so onActivityResumed never starts tracking in that case.
     */
    private static boolean initialized;
    public static final ActivityLogger INSTANCE = new ActivityLogger();
    /**
     * Tag passed to Utility.logd when queuing the background work fails in enable.
     */
    private static final String TAG = ActivityLogger.class.getCanonicalName();

    private ActivityLogger() {
    }

    /**
     * Does nothing until initializeAsync has completed, or when no rules are stored. Ordinary
     * exceptions are swallowed, and other throwables go to CrashShieldHandler.
     */
    public static final void onActivityResumed(Activity activity) {
        if (!CrashShieldHandler.isObjectCrashing(ActivityLogger.class)) {
            try {
                Intrinsics.checkNotNullParameter(activity, "activity");
                try {
                    if (initialized) {
                        MetadataRule.Companion store = MetadataRule.Companion;
                        if (!MetadataRule.getRules().isEmpty()) {
                            MetadataViewObserver.Companion tracker = MetadataViewObserver.Companion;
                            MetadataViewObserver.startTrackingActivity(activity);
                            return;
                        }
                        return;
                    }
                    return;
                } catch (Exception ignored) {
                }
            } catch (Throwable th) {
                CrashShieldHandler.handleThrowable(th, ActivityLogger.class);
            }
        }
    }

    /**
     * Queries settings for the current application id. A null settings object or a null raw rules
     * string leaves the stored rules as they were. Any throwable goes to CrashShieldHandler
     * instead of being thrown, so initializeAsync still sets initialized afterwards.
     */
    private final void fetchSettings() {
        if (!CrashShieldHandler.isObjectCrashing(this)) {
            try {
                FetchedAppSettingsManager manager = FetchedAppSettingsManager.INSTANCE;
                FacebookSdk sdk = FacebookSdk.INSTANCE;
                FetchedAppSettings query = FetchedAppSettingsManager.queryAppSettings(FacebookSdk.getApplicationId(), false);
                if (query != null) {
                    String jsonString = query.getRawAamRules();
                    if (jsonString != null) {
                        MetadataRule.Companion store = MetadataRule.Companion;
                        MetadataRule.updateRules(jsonString);
                    }
                }
            } catch (Throwable th) {
                CrashShieldHandler.handleThrowable(th, this);
            }
        }
    }

    public static final void enable() {
        if (!CrashShieldHandler.isObjectCrashing(ActivityLogger.class)) {
            try {
                try {
                    FacebookSdk sdk = FacebookSdk.INSTANCE;
                    // Runs initializeAsync off the caller's thread. An Exception from submitting
                    // the task is only logged, and then no initialization happens.
                    FacebookSdk.getExecutor().execute(() -> initializeAsync());
                } catch (Exception e) {
                    Utility helper = Utility.INSTANCE;
                    Utility.logd(TAG, e);
                }
            } catch (Throwable th) {
                CrashShieldHandler.handleThrowable(th, ActivityLogger.class);
            }
        }
    }

    private static final void initializeAsync() {
        if (!CrashShieldHandler.isObjectCrashing(ActivityLogger.class)) {
            try {
                FacebookSdk sdk = FacebookSdk.INSTANCE;
                Context context = FacebookSdk.getApplicationContext();
                if (!AttributionIdentifiers.Companion.isTrackingLimited(context)) {
                    INSTANCE.fetchSettings();
                    initialized = true;
                }
            } catch (Throwable th) {
                CrashShieldHandler.handleThrowable(th, ActivityLogger.class);
            }
        }
    }
}
