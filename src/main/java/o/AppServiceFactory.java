/*
 * Dagger-style provision factory that stores a ServiceModule and three Providers. Each get() wraps
 * those providers in fresh Lazy handles and asks the module to build an AppService, whose result
 * ProvisionChecks then checks. provide() is the untyped InstanceFactory entry that routes to
 * get().
 */
package o;

import com.app.dream11.di.services.ServiceModule;

import dagger.Lazy;

import javax.inject.Provider;

/**
 * Provision factory for AppService. It holds the module and three providers, and the module builds
 * the service from Lazy handles to them.
 */
public final class AppServiceFactory implements InstanceFactory {
    private final Provider<BoolRes> boolResProvider;
    private final ServiceModule module;
    private final Provider<ServiceOptions> serviceOptionsProvider;
    private final Provider<UiThread> uiThreadProvider;

    /**
     * Returns Object to fit InstanceFactory's untyped contract; typed callers use get().
     */
    @Override // o.InstanceFactory
    public Object provide() {
        return get();
    }

    public AppServiceFactory(ServiceModule serviceModule, Provider<BoolRes> boolResProvider, Provider<UiThread> uiThreadProvider, Provider<ServiceOptions> serviceOptionsProvider) {
        this.module = serviceModule;
        this.boolResProvider = boolResProvider;
        this.uiThreadProvider = uiThreadProvider;
        this.serviceOptionsProvider = serviceOptionsProvider;
    }

    /**
     * A new service is built on every call and nothing is cached here, so repeated calls can yield
     * distinct instances.
     */
    public AppService get() {
        // New Lazy handles are made per get(), so the module can defer each provider's get() until
        // the service first asks for that dependency.
        return createService(this.module, LazyWrapper.lazyOf(this.boolResProvider), LazyWrapper.lazyOf(this.uiThreadProvider), LazyWrapper.lazyOf(this.serviceOptionsProvider));
    }

    /**
     * Same as the constructor, argument for argument; each call returns a new factory.
     */
    public static AppServiceFactory create(ServiceModule serviceModule, Provider<BoolRes> boolResProvider, Provider<UiThread> uiThreadProvider, Provider<ServiceOptions> serviceOptionsProvider) {
        return new AppServiceFactory(serviceModule, boolResProvider, uiThreadProvider, serviceOptionsProvider);
    }

    /**
     * Static so code that already holds Lazy handles can build the service without a factory
     * instance.
     */
    public static AppService createService(ServiceModule serviceModule, Lazy<BoolRes> boolRes, Lazy<UiThread> uiThread, Lazy<ServiceOptions> serviceOptions) {
        return ProvisionChecks.checkNotNull(serviceModule.provideService(boolRes, uiThread, serviceOptions));
    }
}
