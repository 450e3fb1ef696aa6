/*
 * A Dagger-style factory for ApiService. create pairs a NetworkModule with an IApi provider. get
 * and provide then ask the module for a service built on that provider, wrapped as a Lazy. Nothing
 * here caches the result.
 */
package o;

import com.dream.sports.pluggermodule.base.di.NetworkModule;
import com.dream.sports.pluggermodule.network.IApi;

import dagger.Lazy;

import javax.inject.Provider;

/**
 * Each get() builds a new service through the module.
 */
public final class NetworkApiServiceFactory implements ValueFactory {
  private final NetworkModule networkModule;

  private final Provider<IApi> apiProvider;

  @Override
  public Object get() {
    return provide();
  }

  public NetworkApiServiceFactory(NetworkModule networkModule, Provider<IApi> apiProvider) {
    this.networkModule = networkModule;
    this.apiProvider = apiProvider;
  }

  public ApiService provide() {
    // The API is wrapped lazily, so it is not created until the service first uses it.
    return provideService(networkModule, LazyProvider.lazy(apiProvider));
  }

  public static NetworkApiServiceFactory create(NetworkModule networkModule,
      Provider<IApi> apiProvider) {
    return new NetworkApiServiceFactory(networkModule, apiProvider);
  }

  public static ApiService provideService(NetworkModule instance,
      Lazy<IApi> locationApi) {
    // A null from the module fails here instead of being handed to callers.
    return ProvisionChecks.checkNotNull(instance.provideApiService(locationApi));
  }
}
