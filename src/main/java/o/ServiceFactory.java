/*
 * Dagger factory that builds a ProfileRepository from a ServiceModule. Each get() wraps the
 * service and config providers in new DoubleCheck lazies and passes them to the module. The module
 * therefore decides whether and when those dependencies are created, and each lazy creates its
 * value at most once.
 */
package o;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.app.dream11.di.services.ServiceModule;

import dagger.Lazy;

import javax.inject.Provider;

public final class ServiceFactory implements Factory {
    private final Provider<ProfileConfig> configProvider;
    private final ServiceModule module;
    private final Provider<ProfileService> serviceProvider;

    @Override
    public Object get() {
        return createRepository();
    }

    public ServiceFactory(ServiceModule module, Provider<ProfileService> serviceProvider, Provider<ProfileConfig> configProvider) {
        this.module = module;
        this.serviceProvider = serviceProvider;
        this.configProvider = configProvider;
    }

    public ProfileRepository createRepository() {
        // New Lazy wrappers are made on every call, so their memoization holds only within one
        // repository's wrappers, not across calls.
        return provideRepository(this.module, DoubleCheck.lazy(this.serviceProvider), DoubleCheck.lazy(this.configProvider));
    }

    public static ServiceFactory create(ServiceModule module, Provider<ProfileService> serviceProvider, Provider<ProfileConfig> configProvider) {
        return new ServiceFactory(module, serviceProvider, configProvider);
    }

    /**
     * If the module returns null, the precondition check throws a NullPointerException instead of
     * handing out a null repository.
     */
    public static ProfileRepository provideRepository(ServiceModule instance, Lazy<ProfileService> serviceProvider, Lazy<ProfileConfig> configProvider) {
        // The module's result goes through Preconditions.checkNotNullFromProvides before it is returned.
        return Preconditions.checkNotNullFromProvides(instance.provideRepository(serviceProvider, configProvider));
    }
}
