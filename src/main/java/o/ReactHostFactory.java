/*
 * Static entry points that forward to ReactNativeManager. One builds the ReactApplication from the
 * application, native modules, view managers and flags. The other makes the lifecycle delegate for
 * a host that is already built, so the host must exist before its observer.
 */
package o;

import android.app.Application;

import com.facebook.react.ReactApplication;

import java.util.List;

/**
 * Builds the app's React host (ReactNativeManager.createReactApplication): one package that creates
 * the given native modules and view managers through their (ReactApplicationContext) constructors.
 */
public final class ReactHostFactory {
    private ReactHostFactory() {
    }

    public static ReactApplication createReactHost(Application application, List nativeModules, List viewManagers,
            BundleConfig bundleConfig, boolean isDebug, boolean useDeveloperSupport) {
        // Of bundleConfig, only the app version is passed on.
        return ReactNativeManager.createReactApplication(application, nativeModules, viewManagers,
                bundleConfig.getAppVersion(), isDebug, useDeveloperSupport);
    }

    /** Observes the process lifecycle and React screens for the host, telling JS their states. */
    public static ReactLifecycleDelegate createLifecycleObserver(ReactApplication app) {
        return ReactNativeManager.createLifecycleDelegate(app);
    }
}
