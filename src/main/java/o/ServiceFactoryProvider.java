/*
 * Produces a ServiceClient by handing a ServiceClient.Builder taken from its provider to
 * NetworkModule.provideServiceClient. get delegates to create, which calls the provider at every
 * call and goes through the static provide. provide passes the module's result through
 * ProvisionChecks.checkNotNull before returning it.
 */
package o;

import com.app.dream11.di.module.NetworkModule;

import javax.inject.Provider;

public final class ServiceFactoryProvider implements DependencyFactory {
  private final NetworkModule module;

  private final Provider<ServiceClient.Builder> providerProvider;

  @Override
  public Object get() {
    return create();
  }

  public ServiceFactoryProvider(NetworkModule module,
      Provider<ServiceClient.Builder> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  public ServiceClient create() {
    return provide(module, providerProvider.get());
  }

  public static ServiceFactoryProvider of(NetworkModule module,
      Provider<ServiceClient.Builder> providerProvider) {
    return new ServiceFactoryProvider(module, providerProvider);
  }

  public static ServiceClient provide(NetworkModule module, ServiceClient.Builder provider) {
    return ProvisionChecks.checkNotNull(module.provideServiceClient(provider));
  }
}
