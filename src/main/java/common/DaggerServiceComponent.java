/*
 * Wires the app's services by hand in Dagger's generated style. The Builder collects the core
 * component, network module and service module, and the constructor turns each binding into a
 * provider. inject then copies Lazy handles into ServiceFactory's fields. Nothing is created until
 * a Lazy is first read; after that each scoped service is built once per component and shared by
 * every handle. Services that depend on others receive Lazy wrappers too, so a dependency is built
 * only when its consumer asks for it.
 */
package common;

import com.app.dream11.core.factory.ServiceFactory;
import com.app.dream11.di.module.NetworkModule;
import com.app.dream11.di.services.ServiceModule;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * The service component in the form Dagger generates it (written out, no annotation processing):
 * one scoped provider per binding, built from the core component, the network module and the
 * service module, and handed to ServiceFactory as Lazy fields.
 */
public final class DaggerServiceComponent implements ServiceComponent {
    /**
     * The only unscoped provider: every get asks the core component again instead of caching one
     * device.
     */
    private final Provider<IDevice> deviceProvider;
    private final Provider<HttpClient> httpClientProvider;
    private final Provider<AppService> appServiceProvider;
    private final Provider<PlatformService> platformServiceProvider;
    private final Provider<EventServicesManager> eventServicesManagerProvider;
    private final Provider<DeviceService> deviceServiceProvider;
    private final Provider<ChatService> chatServiceProvider;
    private final Provider<ExperimentServices> experimentServicesProvider;
    private final Provider<UrlPreviewService> urlPreviewServiceProvider;
    private final Provider<GameConfigService> gameConfigServiceProvider;
    private final Provider<ExternalServices> externalServicesProvider;
    private final Provider<EventServices> eventServicesProvider;

    private DaggerServiceComponent(final CoreComponent coreComponent, final NetworkModule networkModule,
                                   final ServiceModule serviceModule) {
        deviceProvider = coreComponent::device;
        // Providers are assigned in dependency order. A lambda may only read a final field that is
        // already assigned, so each provider must come after the ones it wraps.
        httpClientProvider = scoped(networkModule::provideHttpClient);
        appServiceProvider = scoped(() -> serviceModule.provideAppService(
                lazy(httpClientProvider), lazy(deviceProvider)));
        platformServiceProvider = scoped(() -> serviceModule.providePlatformService(lazy(deviceProvider)));
        eventServicesManagerProvider = scoped(() -> serviceModule.provideEventServicesManager(
                lazy(deviceProvider), lazy(appServiceProvider), lazy(httpClientProvider)));
        deviceServiceProvider = scoped(() -> serviceModule.provideDeviceService(lazy(deviceProvider)));
        // These services need no dependencies and use their no-argument constructors, but are
        // still built once per component.
        chatServiceProvider = scoped(ChatService::new);
        experimentServicesProvider = scoped(ExperimentServices::new);
        urlPreviewServiceProvider = scoped(UrlPreviewService::new);
        gameConfigServiceProvider = scoped(GameConfigService::new);
        externalServicesProvider = scoped(ExternalServices::new);
        eventServicesProvider = scoped(EventServices::new);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * DoubleCheck builds the value on the first get under a lock and returns that same instance
     * afterwards, from any thread.
     */
    private static <T> Provider<T> scoped(Provider<T> provider) {
        return DoubleCheck.provider(provider);
    }

    @SuppressWarnings("unchecked")
    private static <T> dagger.Lazy<T> lazy(Provider<? extends T> provider) {
        return DoubleCheck.lazy((Provider<T>) provider);
    }

    @Override
    public void inject(ServiceFactory serviceFactory) {
        // The field named device is filled with the DeviceService binding.
        serviceFactory.device = lazy(deviceServiceProvider);
        serviceFactory.appService = lazy(appServiceProvider);
        serviceFactory.platformService = lazy(platformServiceProvider);
        serviceFactory.chatService = lazy(chatServiceProvider);
        serviceFactory.eventServicesManager = lazy(eventServicesManagerProvider);
        serviceFactory.httpClient = lazy(httpClientProvider);
        serviceFactory.experimentServices = lazy(experimentServicesProvider);
        serviceFactory.urlPreviewService = lazy(urlPreviewServiceProvider);
        serviceFactory.gameConfigService = lazy(gameConfigServiceProvider);
        serviceFactory.externalServices = lazy(externalServicesProvider);
        serviceFactory.eventServices = lazy(eventServicesProvider);
    }

    public static final class Builder {
        private CoreComponent coreComponent;
        private NetworkModule networkModule;
        private ServiceModule serviceModule;

        private Builder() {
        }

        public Builder coreComponent(CoreComponent coreComponent) {
            this.coreComponent = coreComponent;
            return this;
        }

        public Builder networkModule(NetworkModule networkModule) {
            this.networkModule = networkModule;
            return this;
        }

        public Builder serviceModule(ServiceModule serviceModule) {
            this.serviceModule = serviceModule;
            return this;
        }

        /**
         * Fails fast on a missing part, so the error names that part instead of a null surfacing
         * later when a service is first built.
         */
        public ServiceComponent build() {
            if (coreComponent == null) throw new IllegalStateException(CoreComponent.class.getCanonicalName() + " must be set");
            if (networkModule == null) throw new IllegalStateException(NetworkModule.class.getCanonicalName() + " must be set");
            if (serviceModule == null) throw new IllegalStateException(ServiceModule.class.getCanonicalName() + " must be set");
            return new DaggerServiceComponent(coreComponent, networkModule, serviceModule);
        }
    }
}
