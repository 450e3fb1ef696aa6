/*
 * Serves configuration values from Firebase Remote Config with local overrides layered on top. On
 * construction, each value from the application's boolean stream is turned into an app-init load,
 * and the results are published through a subject that replays the latest one. Defaults are then
 * installed and a fetch starts. A successful fetch activates the new values; a failed one is
 * reported to analytics. Each getter checks LocalOverrides first, but only on debug or staging
 * builds. The boolean getters then check BooleanOverrides, and only after that is Remote Config
 * read. The overloads that take a default return it when Remote Config reports the key as missing.
 */
package o;

import com.app.dream11.dream11.DreamApplication;
import com.app.dream11.model.AppInit;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;
import kotlin.Unit;

public class RemoteConfigManager {
    private final FirebaseRemoteConfig remoteConfig;
    private final AnalyticsProvider tracker;

    private PublishSubject<Boolean> boolSubject = PublishSubject.create();

    /**
     * A BehaviorSubject replays the latest AppInit to each new subscriber of initObservable, so
     * subscribers that arrive after a load still receive the current value.
     */
    private BehaviorSubject<AppInit> initSubject = BehaviorSubject.create();

    private BooleanOverrides booleanOverrides;


    public RemoteConfigManager(AppInitSource appInitSource, AnalyticsProvider analyticsProvider) {
        this.booleanOverrides = BooleanOverrides.INSTANCE;
        // Makes sure the local overrides are loaded.
        LocalOverrides overrides = LocalOverrides.INSTANCE;

        // Each boolean emitted by the application stream is mapped by AppInitLoader into an
        // AppInit load; results are delivered on the Android main thread and then pushed into
        // initSubject.
        boolObservable()
                .flatMap(new AppInitLoader(appInitSource))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(init -> {
                    initSubject.onNext(init);
                });

        this.tracker = analyticsProvider;
        this.remoteConfig = FirebaseRemoteConfig.getInstance();
        // An empty settings builder gives the library's default settings; setDefaults then lets
        // the getters return in-app defaults before any fetch completes.
        this.remoteConfig.setConfigSettings(new FirebaseRemoteConfigSettings.Builder().build());
        this.remoteConfig.setDefaults(ConfigDefaults.DEFAULTS);
        // The fetch starts only after the defaults are in place, so reads made while it is in
        // flight still see default values.
        fetchRemoteConfig();
    }

    /**
     * Builds the init call from the source's API and passes it to CallRunner.execute, returning
     * its ApiResult; any exception it throws propagates to the caller.
     */
    static ApiResult access$5000(AppInitSource appInitSource) throws Exception {
        return CallRunner.execute(appInitSource.api().init());
    }

    private void fetchRemoteConfig() {
        // The 120 is the minimum fetch interval in seconds, so values cached less than two minutes
        // ago are reused instead of fetched again.
        remoteConfig.fetch(120L).addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                // Activation makes the fetched values visible to the getters; until it runs, they
                // keep returning the earlier or default values.
                remoteConfig.activate();
            } else {
                // Reporting is handed to CallRunner.runAsync, and the lambda returns null to fit a
                // value-returning callable.
                CallRunner.runAsync(() -> {
                    reportFailure(task);
                    return null;
                });
            }
        });
    }

    /**
     * Tracks a "frc_track" event that carries the exception message, falling back to fixed labels
     * when the message or the exception is null; it returns null as the Unit result.
     */
    Unit reportFailure(Task<?> task) {
        if (task.getException() != null) {
            tracker.analytics().eventTracker().track(
                    "frc_track", task.getException().getMessage() != null ? task.getException().getMessage() : "failure_no_message"
            );
        } else {
            tracker.analytics().eventTracker().track("frc_track", "failure_no_exception");
        }
        return null;
    }

    public Observable<Boolean> boolObservable() {
        // Invokes the application's stream provider on every call, so each caller receives
        // whatever observable the provider returns at that moment.
        return DreamApplication.booleanStreamProvider().invoke();
    }

    public Observable<AppInit> initObservable() {
        return initSubject;
    }

    public void emitBool(boolean enable) {
        boolSubject.onNext(enable);
    }

    public RemoteConfigValues getRemoteConfig() {
        // Wraps remoteConfig with neither override layer, so values read through it ignore both
        // LocalOverrides and BooleanOverrides.
        return RemoteConfigAccess.of(remoteConfig);
    }

    public String getString(String key) {
        String value;
        // Local overrides apply only on debug or staging builds; a null result means there is no
        // override, so the lookup falls through to the next layer.
        if (DebugFlags.debugBuild ||
                DebugFlags.stagingBuild) {
            value = LocalOverrides.getString(key);
            if (value != null) {
                return value;
            }
        }

        return RemoteConfigAccess.of(remoteConfig).getString(key);
    }

    public boolean getBoolean(String key) {
        Boolean value;
        if (DebugFlags.debugBuild ||
                DebugFlags.stagingBuild) {
            value = LocalOverrides.getBoolean(key);
            if (value != null) {
                return value.booleanValue();
            }
        }

        // BooleanOverrides is consulted in every build, after local overrides; for example, on a
        // release build an override of true wins over a Remote Config value of false.
        value = BooleanOverrides.get(key);
        if (value != null) {
            return value.booleanValue();
        }

        // This overload has no default argument, so even for a missing key the result is whatever
        // the Remote Config accessor returns.
        return RemoteConfigAccess.of(remoteConfig).getBoolean(key);
    }

    public double getDouble(String key) {
        Number value;
        if (DebugFlags.debugBuild
                || DebugFlags.stagingBuild) {
            value = LocalOverrides.getDouble(key);
            if (value != null) {
                return value.doubleValue();
            }
        }

        return RemoteConfigAccess.of(remoteConfig).getDouble(key);
    }

    public long getLong(String str) {
        Number value;
        if (DebugFlags.debugBuild
                || DebugFlags.stagingBuild) {
            value = LocalOverrides.getLong(str);
            if (value != null) {
                return value.longValue();
            }
        }

        return RemoteConfigAccess.of(remoteConfig).getLong(str);
    }

    public <T> T get(String key, Class<T> tClass) {
        Object value;
        if (DebugFlags.debugBuild ||
                DebugFlags.stagingBuild) {
            value = LocalOverrides.get(key, tClass);
            if (value != null) {
                return (T) value;
            }
        }

        return RemoteConfigAccess.of(remoteConfig).get(key, tClass);
    }

    public String getString(String key, String defValue) {
        String value;
        if (DebugFlags.debugBuild
                || DebugFlags.stagingBuild) {
            value = LocalOverrides.getString(key);
            if (value != null) {
                return value;
            }
        }

        // Missing keys are checked only after the overrides, so an override still wins for a key
        // Remote Config lacks; getString("k", "x") returns "x" only when no override exists and k
        // is missing.
        if (RemoteConfigAccess.of(remoteConfig).isMissing(key)) {
            return defValue;
        }

        return RemoteConfigAccess.of(remoteConfig).getString(key);
    }

    public boolean getBoolean(String key, boolean defValue) {
        Boolean value;
        if (DebugFlags.debugBuild ||
                DebugFlags.stagingBuild) {
            value = LocalOverrides.getBoolean(key);
            if (value != null) {
                return value.booleanValue();
            }
        }

        // The order matches getBoolean(String): local override, then BooleanOverrides, then the
        // default for a missing key, and finally the remote value.
        value = BooleanOverrides.get(key);
        if (value != null) {
            return value.booleanValue();
        }

        if (RemoteConfigAccess.of(remoteConfig).isMissing(key)) {
            return defValue;
        }

        return RemoteConfigAccess.of(remoteConfig).getBoolean(key);
    }

    public double getDouble(String key, double defValue) {
        Number value;
        if (DebugFlags.debugBuild ||
                DebugFlags.stagingBuild) {
            value = LocalOverrides.getDouble(key);
            if (value != null) {
                return value.doubleValue();
            }
        }

        // The default is used only for a missing key; a key that is present returns its remote
        // value, even if that value is zero.
        if (RemoteConfigAccess.of(remoteConfig).isMissing(key)) {
            return defValue;
        }

        return RemoteConfigAccess.of(remoteConfig).getDouble(key);
    }

    public <T> T get(String key, Class<T> tClass, T defValue) {
        Object value;

        if (DebugFlags.debugBuild
                || DebugFlags.stagingBuild) {
            value = LocalOverrides.get(key, tClass);
            if (value != null) {
                return (T) value;
            }
        }

        // This follows the same pattern as getString with a default, so the caller's defValue is
        // returned only when no local override matched and the key is absent from Remote Config.
        if (RemoteConfigAccess.of(remoteConfig).isMissing(key)) {
            return defValue;
        }

        return RemoteConfigAccess.of(remoteConfig).get(key, tClass);
    }
}
