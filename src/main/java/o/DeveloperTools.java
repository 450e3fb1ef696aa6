/*
 * A static hook that returns at once unless developer support is on.
 */
package o;

import android.content.Context;

import com.facebook.react.ReactNativeHost;

/**
 * The React host's developer tools, on only with developer support (debug builds). No debugger
 * client is in this build, so it logs the instance manager the tools would attach to.
 */
public final class DeveloperTools {
    private DeveloperTools() {
    }

    public static void initialize(ReactNativeHost reactNativeHost, Context context, boolean useDeveloperSupport) {
        // Returns before touching the host, so with support off the host is never asked for its
        // instance manager.
        if (!useDeveloperSupport) {
            return;
        }
        Logger.log("developer support on: " + reactNativeHost.getReactInstanceManager());
    }
}
