/*
 * Dagger factory that builds an events service from a service module and five dependency
 * providers. Each get call goes through getInstance, which wraps every provider in
 * DoubleCheck.lazy. No dependency is created until the module's provider method asks for it, and
 * each wrapper returns one cached value after its first call. The module's result is checked to be
 * non-null before it is returned.
 */
package o;

import common.DisplaySettings;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.app.dream11.di.services.ServiceModule;
import com.app.dream11.model.IEventDataProvider;

import dagger.Lazy;

import javax.inject.Provider;

public final class ServiceModuleProvideEventsServiceFactory implements Factory
{
    private final Provider<FeatureConfig> featureConfigProvider;
    private final Provider<IEventDataProvider> eventDataProvider;
    private final Provider<MainThreadExecutor> executorProvider;
    private final Provider<DisplaySettings> displayProvider;
    private final Provider<SessionTracker> sessionTrackerProvider;
    /**
     * Module whose provideEventsService builds the service from the lazy dependencies.
     */
    private final ServiceModule module;
    
    @Override
    public Object get() {
        return this.getInstance();
    }
    
    public ServiceModuleProvideEventsServiceFactory(final ServiceModule module, final Provider<FeatureConfig> featureConfigProvider, final Provider<IEventDataProvider> eventDataProvider, final Provider<MainThreadExecutor> executorProvider, final Provider<DisplaySettings> displayProvider, final Provider<SessionTracker> sessionTrackerProvider) {
        this.module = module;
        this.featureConfigProvider = featureConfigProvider;
        this.eventDataProvider = eventDataProvider;
        this.executorProvider = executorProvider;
        this.displayProvider = displayProvider;
        this.sessionTrackerProvider = sessionTrackerProvider;
    }
    
    public EventsService getInstance() {
        // New lazy wrappers are made on every call, so caching holds within one returned service
        // and not across calls.
        return provideEventsService(this.module, DoubleCheck.lazy(this.featureConfigProvider), DoubleCheck.lazy(this.eventDataProvider), DoubleCheck.lazy(this.executorProvider), DoubleCheck.lazy(this.displayProvider), DoubleCheck.lazy(this.sessionTrackerProvider));
    }
    
    public static ServiceModuleProvideEventsServiceFactory create(final ServiceModule module, final Provider<FeatureConfig> featureConfigProvider, final Provider<IEventDataProvider> eventDataProvider, final Provider<MainThreadExecutor> executorProvider, final Provider<DisplaySettings> displayProvider, final Provider<SessionTracker> sessionTrackerProvider) {
        // Only stores the module and providers; no dependency is touched until get is called.
        return new ServiceModuleProvideEventsServiceFactory(module, featureConfigProvider, eventDataProvider, executorProvider, displayProvider, sessionTrackerProvider);
    }
    
    public static EventsService provideEventsService(final ServiceModule module, final Lazy<FeatureConfig> featureConfig, final Lazy<IEventDataProvider> eventDataProvider, final Lazy<MainThreadExecutor> executor, final Lazy<DisplaySettings> displaySettings, final Lazy<SessionTracker> sessionTracker) {
        // checkNotNullFromProvides throws if the module's method returns null, so callers never
        // receive a null service.
        return Preconditions.checkNotNullFromProvides(module.provideEventsService(featureConfig, eventDataProvider, executor, displaySettings, sessionTracker));
    }
}
