/*
 * Holds process-wide static state for a React Native host: a fixed module name, a weak reference
 * to the current activity, and Kotlin callbacks for permission and activity results. Activities
 * are recorded through setCurrentActivity, which finishCurrentActivity and
 * isCurrentActivityTaskRoot later read. Because the reference is weak, it does not keep a finished
 * activity alive. createReactApplication null-checks its arguments and wraps the Application in a
 * DefaultReactApplication, while other helpers start the transparent React activity or build a
 * lifecycle delegate.
 */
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

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * React Native Manager
 */
public final class ReactNativeManager {
    /**
     * Takes an Integer, a String array and an int array; it stays null until
     * setPermissionResultCallback runs, so the getter can return null.
     */
    private static Function3<? super Integer, ? super String[], ? super int[], Unit> permissionResultCallback;

    /**
     * Takes two Integers and an Intent; it stays null until setActivityResultCallback runs, so the
     * getter can return null.
     */
    private static Function3<? super Integer, ? super Integer, ? super Intent, Unit> activityResultCallback;

    public static final ReactNativeManager INSTANCE = new ReactNativeManager();

    private static final String MODULE_NAME;

    /**
     * get() returns null once this is cleared or the activity is collected, and every reader
     * checks for that before use.
     */
    private static WeakReference<Activity> currentActivity;

    static {
        MODULE_NAME = "d11_react_native";
        new WeakReference<>(null);
        currentActivity = new WeakReference<>(null);
        SharedElementNames.init();
    }

    private ReactNativeManager() {
    }

    public static String getMODULE_NAME() {
        return ReactNativeManager.MODULE_NAME;
    }

    public static Function3<Integer, String[], int[], Unit> getPermissionResultCallback() {
        // Unchecked cast narrows the wildcard type the setter stores; it returns null if nothing
        // was set.
        return (Function3<Integer, String[], int[], Unit>) permissionResultCallback;
    }

    public static void setPermissionResultCallback(Function3<? super Integer, ? super String[], ? super int[], Unit> callback) {
        // checkNotNull throws on null with the message "c", so a stored callback can be replaced
        // but never cleared through this setter.
        Intrinsics.checkNotNull(callback, "c");
        permissionResultCallback = callback;
    }

    public static Function3<Integer, Integer, Intent, Unit> getActivityResultCallback() {
        return (Function3<Integer, Integer, Intent, Unit>) activityResultCallback;
    }

    public static void setActivityResultCallback(Function3<? super Integer, ? super Integer, ? super Intent, Unit> callback) {
        Intrinsics.checkNotNull(callback, "c");
        activityResultCallback = callback;
    }

    public static final void registerApplication(Application application,
            List<? extends Class<? extends ReactContextBaseJavaModule>> nativeModules, String appVersion) {
        Intrinsics.checkNotNull(application, "application");
        Intrinsics.checkNotNull(nativeModules, "nativeModules");
        Intrinsics.checkNotNull(appVersion, "appVersion");
        Application reactApplication = !(application instanceof com.facebook.react.ReactApplication) ? null : application;
        new WeakReference<>((com.facebook.react.ReactApplication) reactApplication);
    }

    public static final com.facebook.react.ReactApplication createReactApplication(Application application,
            List<? extends Class<? extends ReactContextBaseJavaModule>> nativeModules,
            List<? extends Class<? extends ViewManager<?, ?>>> nativeViewManagers, String appVersion, boolean isDebug,
            boolean isEnabled) {
        // All four checks run before any wrapper is built, so a null list fails fast with its
        // parameter name.
        Intrinsics.checkNotNull(application, "application");
        Intrinsics.checkNotNull(nativeModules, "nativeModules");
        Intrinsics.checkNotNull(nativeViewManagers, "nativeViewManagers");
        Intrinsics.checkNotNull(appVersion, "appVersion");
        registerApplication(application, nativeModules, appVersion);
        com.facebook.react.ReactApplication reactApplication = (com.facebook.react.ReactApplication) new DefaultReactApplication(application,
                nativeModules, nativeViewManagers, isDebug, isEnabled);
        return reactApplication;
    }

    public static void finishCurrentActivity() {
        // Read once and captured by the Runnable, so a later setCurrentActivity does not change
        // which activity gets finished.
        final Activity current = currentActivity.get();
        if (current != null) {
            // Posting to the main looper runs finish on the UI thread even when called from a
            // background thread.
            Looper mainLooper = Looper.getMainLooper();
            (new Handler(mainLooper)).post((Runnable) new Runnable() {
                @Override
                public final void run() {
                    // Only AppCompatActivity instances are finished; any other activity type is
                    // silently ignored.
                    Activity activity = (androidx.appcompat.app.AppCompatActivity) ((current instanceof androidx.appcompat.app.AppCompatActivity) ? current : null);
                    if (activity != null)
                        activity.finish();
                }
            });
        }
    }

    /**
     * Returns false when no activity is set, when it was collected, or when it is not an
     * AppCompatActivity; otherwise reports isTaskRoot.
     */
    public static boolean isCurrentActivityTaskRoot() {
        Activity current = currentActivity.get();
        final Activity activity = (androidx.appcompat.app.AppCompatActivity) ((current instanceof androidx.appcompat.app.AppCompatActivity) ? current : null);
        return activity != null ? activity.isTaskRoot() : false;
    }

    public static final void startTransparentActivity(Context context, InitialParams params) {
        // A null context is a no-op rather than an error; params go straight to the intent
        // factory.
        if (context != null) {
            Context it = context;

            D11ReactTransparentActivity.Companion companion = D11ReactTransparentActivity.Companion;

            context.startActivity(D11ReactTransparentActivity.Companion.createIntent(it, params));
        }
    }

    /**
     * Passing null clears the reference, after which finishCurrentActivity does nothing and
     * isCurrentActivityTaskRoot returns false.
     */
    public static void setCurrentActivity(Activity activity) {
        currentActivity = (new WeakReference<>(activity));
    }

    /**
     * Requires a non-null app; each call builds a new ReactLifecycleDelegateImpl rather than
     * reusing one.
     */
    public static final ReactLifecycleDelegate createLifecycleDelegate(com.facebook.react.ReactApplication app) {
        Intrinsics.checkNotNull(app, "app");
        return (ReactLifecycleDelegate) new ReactLifecycleDelegateImpl(app);
    }
}
