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
    private final Provider<com.google.firebase.inject.Provider<RemoteConfigComponent>> paddingCompatProvider;
    private final Provider<InstallationsService> displayCompatProvider;
    private final Provider<com.google.firebase.inject.Provider<TransportFactory>> compatMinusProvider;
    private final Provider<PerformanceConfigReader> iteratorProvider;
    private final Provider<PerformanceConfigResolver> listenerProvider;
    private final Provider<PerfSessionManager> nestedScrollProvider;

    @Override
    public Object InstrumentAction() {
        return get();
    }

    public PerformanceMonitorFactory(Provider<FirebaseApp> provider, Provider<com.google.firebase.inject.Provider<RemoteConfigComponent>> provider2, Provider<InstallationsService> provider3, Provider<com.google.firebase.inject.Provider<TransportFactory>> provider4, Provider<PerformanceConfigReader> provider5, Provider<PerformanceConfigResolver> provider6, Provider<PerfSessionManager> provider7) {
        this.firebaseAppProvider = provider;
        this.paddingCompatProvider = provider2;
        this.displayCompatProvider = provider3;
        this.compatMinusProvider = provider4;
        this.iteratorProvider = provider5;
        this.listenerProvider = provider6;
        this.nestedScrollProvider = provider7;
    }

    public PerformanceMonitor get() {
        // Argument order must match the parameter order of newInstance; several parameters share
        // generic types, so a swap could go unnoticed.
        return newInstance(this.firebaseAppProvider.get(), this.paddingCompatProvider.get(), this.displayCompatProvider.get(), this.compatMinusProvider.get(), this.iteratorProvider.get(), this.listenerProvider.get(), this.nestedScrollProvider.get());
    }

    /**
     * Equivalent to calling the constructor; no provider is invoked until get().
     */
    public static PerformanceMonitorFactory create(Provider<FirebaseApp> provider, Provider<com.google.firebase.inject.Provider<RemoteConfigComponent>> provider2, Provider<InstallationsService> provider3, Provider<com.google.firebase.inject.Provider<TransportFactory>> provider4, Provider<PerformanceConfigReader> provider5, Provider<PerformanceConfigResolver> provider6, Provider<PerfSessionManager> provider7) {
        return new PerformanceMonitorFactory(provider, provider2, provider3, provider4, provider5, provider6, provider7);
    }

    public static PerformanceMonitor newInstance(FirebaseApp firebaseApp, com.google.firebase.inject.Provider<RemoteConfigComponent> paddingCompat, InstallationsService displayCompat, com.google.firebase.inject.Provider<TransportFactory> compatMinus, PerformanceConfigReader iterator, PerformanceConfigResolver listener, PerfSessionManager nestedScroll) {
        return new PerformanceMonitor(firebaseApp, paddingCompat, displayCompat, compatMinus, iterator, listener, nestedScroll);
    }
}
