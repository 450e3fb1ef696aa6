/*
 * Builds a PerformanceMonitor from seven injected providers. The constructor and create only store
 * the providers. Each get(), and InstrumentAction through it, calls every provider once in field
 * order and passes the results to newInstance, a thin wrapper over the PerformanceMonitor
 * constructor. Nothing is cached here, so each call yields a new monitor; instances are shared
 * only where the providers themselves return shared ones.
 */
package o;

import com.google.android.datatransport.TransportFactory;
import com.google.firebase.FirebaseApp;

import javax.inject.Provider;

/**
 * Factory that pulls one value from each of the seven providers on every request and passes them
 * into a new PerformanceMonitor.
 */
public final class PerformanceMonitorFactory implements ObjectFactory {
    private final Provider<FirebaseApp> firebaseAppProvider;
    /**
     * Yields a Firebase Provider rather than the remote config itself, so get() passes the handle
     * through without resolving it; the transport factory provider works the same way.
     */
    private final Provider<com.google.firebase.inject.Provider<RemoteConfigComponent>> remoteConfigProvider;
    private final Provider<InstallationsService> installationsProvider;
    private final Provider<com.google.firebase.inject.Provider<TransportFactory>> transportFactoryProvider;
    private final Provider<PerformanceConfigReader> configReaderProvider;
    private final Provider<PerformanceConfigResolver> configResolverProvider;
    private final Provider<PerfSessionManager> sessionManagerProvider;

    @Override
    public Object InstrumentAction() {
        return get();
    }

    /**
     * The parameter order is the field order and the argument order of newInstance; a null
     * provider only shows up when get() calls it and throws NullPointerException.
     */
    public PerformanceMonitorFactory(Provider<FirebaseApp> provider, Provider<com.google.firebase.inject.Provider<RemoteConfigComponent>> provider2, Provider<InstallationsService> provider3, Provider<com.google.firebase.inject.Provider<TransportFactory>> provider4, Provider<PerformanceConfigReader> provider5, Provider<PerformanceConfigResolver> provider6, Provider<PerfSessionManager> provider7) {
        this.firebaseAppProvider = provider;
        this.remoteConfigProvider = provider2;
        this.installationsProvider = provider3;
        this.transportFactoryProvider = provider4;
        this.configReaderProvider = provider5;
        this.configResolverProvider = provider6;
        this.sessionManagerProvider = provider7;
    }

    /**
     * The provider calls run left to right, so if one throws, the later ones are not called and no
     * monitor is built.
     */
    public PerformanceMonitor get() {
        // Argument order must match the parameter order of newInstance; several parameters share
        // generic types, so a swap could go unnoticed.
        return newInstance(this.firebaseAppProvider.get(), this.remoteConfigProvider.get(), this.installationsProvider.get(), this.transportFactoryProvider.get(), this.configReaderProvider.get(), this.configResolverProvider.get(), this.sessionManagerProvider.get());
    }

    /**
     * Equivalent to calling the constructor; no provider is invoked until get().
     */
    public static PerformanceMonitorFactory create(Provider<FirebaseApp> provider, Provider<com.google.firebase.inject.Provider<RemoteConfigComponent>> provider2, Provider<InstallationsService> provider3, Provider<com.google.firebase.inject.Provider<TransportFactory>> provider4, Provider<PerformanceConfigReader> provider5, Provider<PerformanceConfigResolver> provider6, Provider<PerfSessionManager> provider7) {
        return new PerformanceMonitorFactory(provider, provider2, provider3, provider4, provider5, provider6, provider7);
    }

    /**
     * Builds a monitor directly when the values are already at hand; it performs no checks.
     */
    public static PerformanceMonitor newInstance(FirebaseApp firebaseApp, com.google.firebase.inject.Provider<RemoteConfigComponent> remoteConfig, InstallationsService installations, com.google.firebase.inject.Provider<TransportFactory> transportFactory, PerformanceConfigReader configReader, PerformanceConfigResolver configResolver, PerfSessionManager sessionManager) {
        return new PerformanceMonitor(firebaseApp, remoteConfig, installations, transportFactory, configReader, configResolver, sessionManager);
    }
}
