/*
 * Immutable bundle of the performance monitor's seven dependencies, stored exactly as passed, with
 * no checks and no behaviour. The Firebase app, the installations service and the config and
 * session objects are held directly. Remote config and the transport factory are held as Firebase
 * Providers, whose values come from whoever calls get on them.
 */
package o;

import com.google.android.datatransport.TransportFactory;
import com.google.firebase.FirebaseApp;

/**
 * The performance monitor: the Firebase app and the services it reports through, as
 * PerformanceMonitorFactory builds it.
 */
public final class PerformanceMonitor {
    public final FirebaseApp firebaseApp;
    public final com.google.firebase.inject.Provider<RemoteConfigComponent> remoteConfig;
    public final InstallationsService installations;
    public final com.google.firebase.inject.Provider<TransportFactory> transportFactory;
    public final PerformanceConfigReader configReader;
    public final PerformanceConfigResolver configResolver;
    public final PerfSessionManager sessionManager;

    /**
     * Null arguments are stored as given.
     */
    public PerformanceMonitor(FirebaseApp firebaseApp, com.google.firebase.inject.Provider<RemoteConfigComponent> remoteConfig, InstallationsService installations, com.google.firebase.inject.Provider<TransportFactory> transportFactory, PerformanceConfigReader configReader, PerformanceConfigResolver configResolver, PerfSessionManager sessionManager) {
        this.firebaseApp = firebaseApp;
        this.remoteConfig = remoteConfig;
        this.installations = installations;
        this.transportFactory = transportFactory;
        this.configReader = configReader;
        this.configResolver = configResolver;
        this.sessionManager = sessionManager;
    }
}
