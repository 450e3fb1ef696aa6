package o;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.garmeza.react.D11ReactTransparentActivity;
import com.garmeza.react.ReactLifecycleDelegateImpl;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.uimanager.ViewManager;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * React Native Manager
 */
public final class ReactNativeManager {
    /**
     * Set only through the setter, which rejects null; stays null until then, so callers of the
     * getter must handle null.
     */
    private static ResultCallback<? super Integer, ? super String[], ? super int[], Outcome> permissionResultCallback;

    private static ResultCallback<? super Integer, ? super Integer, ? super Intent, Outcome> activityResultCallback;

    public static final ReactNativeManager INSTANCE = new ReactNativeManager();

    /**
     * Assigned in the static initializer, so it is fixed before any caller can read it.
     */
    private static final String MODULE_NAME;

    /**
     * Held weakly so a finished activity can still be collected; get() may return null at any
     * time.
     */
    private static WeakReference<Activity> currentActivity;

    static {
        MODULE_NAME = "d11_react_native";
        new WeakReference<>(null);
        currentActivity = new WeakReference<>(null);
        // Runs once, when this class is first loaded.
        SharedElementNames.init();
    }

    private ReactNativeManager() {
    }

    public static String getMODULE_NAME() {
        return ReactNativeManager.MODULE_NAME;
    }

    /**
     * Unchecked cast from the wildcard type, so callers read it with concrete argument types.
     */
    public static ResultCallback<Integer, String[], int[], Outcome> getPermissionResultCallback() {
        return (ResultCallback<Integer, String[], int[], Outcome>) permissionResultCallback;
    }

    public static void setPermissionResultCallback(ResultCallback<? super Integer, ? super String[], ? super int[], Outcome> callback) {
        ParameterChecks.checkNotNull(callback, "c");
        permissionResultCallback = callback;
    }

    public static ResultCallback<Integer, Integer, Intent, Outcome> getActivityResultCallback() {
        return (ResultCallback<Integer, Integer, Intent, Outcome>) activityResultCallback;
    }

    public static void setActivityResultCallback(ResultCallback<? super Integer, ? super Integer, ? super Intent, Outcome> callback) {
        ParameterChecks.checkNotNull(callback, "c");
        activityResultCallback = callback;
    }

    public static final void registerApplication(Application application,
            List<? extends Class<? extends ReactContextBaseJavaModule>> nativeModules, String appVersion) {
        ParameterChecks.checkNotNull(application, "application");
        ParameterChecks.checkNotNull(nativeModules, "nativeModules");
        ParameterChecks.checkNotNull(appVersion, "appVersion");
        // Applications that are not ah$a are mapped to null rather than rejected.
        Application reactApplication = !(application instanceof com.facebook.react.ah$a) ? null : application;
        new WeakReference<>((com.facebook.react.ah$a) reactApplication);
    }

    public static final com.facebook.react.ah$a createReactApplication(Application application,
            List<? extends Class<? extends ReactContextBaseJavaModule>> nativeModules,
            List<? extends Class<? extends ViewManager<?, ?>>> nativeViewManagers, String appVersion, boolean isDebug,
            boolean isEnabled) {
        ParameterChecks.checkNotNull(application, "application");
        ParameterChecks.checkNotNull(nativeModules, "nativeModules");
        ParameterChecks.checkNotNull(nativeViewManagers, "nativeViewManagers");
        ParameterChecks.checkNotNull(appVersion, "appVersion");
        // Runs registration before the ah$a is built, with the same application, modules and
        // version.
        registerApplication(application, nativeModules, appVersion);
        com.facebook.react.ah$a reactApplication = (com.facebook.react.ah$a) new DefaultReactApplication(application,
                nativeModules, nativeViewManagers, isDebug, isEnabled);
        return reactApplication;
    }

    public static void finishCurrentActivity() {
        // Read once and captured, so the posted task acts on this activity even if the current one
        // changes before it runs.
        final Activity current = currentActivity.get();
        if (current != null) {
            Looper mainLooper = Looper.getMainLooper();
            (new Handler(mainLooper)).post((Runnable) new Runnable() {
                @Override
                public final void run() {
                    // Only AppCompatActivity instances are finished; any other activity is left
                    // open.
                    Activity activity = (androidx.appcompat.app.AppCompatActivity) ((current instanceof androidx.appcompat.app.AppCompatActivity) ? current : null);
                    if (activity != null)
                        activity.finish();
                }
            });
        }
    }

    /**
     * False when no activity is held, it has been collected, or it is not an AppCompatActivity.
     */
    public static boolean isCurrentActivityTaskRoot() {
        Activity current = currentActivity.get();
        final Activity activity = (androidx.appcompat.app.AppCompatActivity) ((current instanceof androidx.appcompat.app.AppCompatActivity) ? current : null);
        return activity != null ? activity.isTaskRoot() : false;
    }

    public static final void startTransparentActivity(Context context, TransparentActivityParams params) {
        // A null context does nothing and starts no activity.
        if (context != null) {
            Context it = context;

            D11ReactTransparentActivity.Companion companion = D11ReactTransparentActivity.Companion;

            context.startActivity(D11ReactTransparentActivity.Companion.getStartIntent(it, params));
        }
    }

    /**
     * Replaces the old reference instead of mutating it; passing null clears the current activity.
     */
    public static void setCurrentActivity(Activity activity) {
        currentActivity = (new WeakReference<>(activity));
    }

    public static final LifecycleDelegate createLifecycleDelegate(com.facebook.react.ah$a app) {
        ParameterChecks.checkNotNull(app, "app");
        return (LifecycleDelegate) new ReactLifecycleDelegateImpl(app);
    }
}
