/*
 * Supplies the app's ReactNativeHost by delegating to one ReactNativeHostWrapper. The wrapper is
 * built once in the constructor from the given native module and view manager lists and the
 * developer-support flag.
 */
package o;

import android.app.Application;

import com.facebook.react.ReactApplication;
import com.facebook.react.ReactNativeHost;

import java.util.List;

/**
 * The app's React host holder: the host ReactNativeHostWrapper builds (the linked libraries'
 * packages, one package that builds the given native modules and view managers, the bundle update
 * package; main module "index", the shipped bundle, Hermes).
 */
public final class DefaultReactApplication implements ReactApplication {
    private final ReactApplication host;

    public DefaultReactApplication(Application application, List nativeModules, List nativeViewManagers,
            boolean isDebug, boolean useDeveloperSupport) {
        // No over-the-air bundle updates (the start's BundleConfig turns them off).
        this.host = new ReactNativeHostWrapper(application, nativeModules, nativeViewManagers, useDeveloperSupport, false);
    }

    @Override
    public ReactNativeHost getReactNativeHost() {
        // Forwards to the wrapper on every call instead of keeping a host of its own.
        return host.getReactNativeHost();
    }
}
