/*
 * Static factory that wraps a client in a new RemoteConfigValues on each call; the
 * RemoteConfigValues constructor is package-private, so code elsewhere goes through here.
 */
package o;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

/** Reads a remote config client's active values through {@link RemoteConfigValues}. */
public final class RemoteConfigAccess {
    private RemoteConfigAccess() {
    }

    public static RemoteConfigValues of(FirebaseRemoteConfig remoteConfig) {
        return new RemoteConfigValues(remoteConfig);
    }
}
