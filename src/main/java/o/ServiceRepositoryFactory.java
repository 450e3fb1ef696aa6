/*
 * A Dagger-style provider that gets the ServiceRepository from the ServiceModule it was built
 * with; get, createRepository and the static createRepositoryFor all end in
 * provideServiceRepository.
 */
package o;

import com.app.dream11.di.services.ServiceModule;

import dagger.internal.Preconditions;

/**
 * Keeps no cached repository, so every get call goes back to the module.
 */
public final class ServiceRepositoryFactory implements InstanceProvider {
    private final ServiceModule serviceModule;

    @Override
    public Object get() {
        return createRepository();
    }

    public ServiceRepositoryFactory(ServiceModule serviceModule) {
        this.serviceModule = serviceModule;
    }

    public ServiceRepository createRepository() {
        return createRepositoryFor(this.serviceModule);
    }

    public static ServiceRepositoryFactory create(ServiceModule serviceModule) {
        return new ServiceRepositoryFactory(serviceModule);
    }

    /**
     * Static form usable without a provider instance; get and createRepository both route through
     * it.
     */
    public static ServiceRepository createRepositoryFor(ServiceModule serviceModule) {
        // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
        // callers never receive null.
        return Preconditions.checkNotNullFromProvides(serviceModule.provideServiceRepository());
    }
}
