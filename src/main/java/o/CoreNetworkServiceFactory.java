/*
 * Builds the network service from the module, a network config and the core dependency, taking
 * both values from their providers on every create. The static provide takes resolved values so it
 * can be used without providers.
 */
package o;

import dagger.internal.Preconditions;

import com.app.dream11.di.module.NetworkModule;

import javax.inject.Provider;

/**
 * Builds a CoreNetworkService from NetworkConfig and CoreDependency, reading both providers on
 * every create call.
 */
public final class CoreNetworkServiceFactory implements DependencyFactory {
  /**
   * The module whose provideCoreNetworkService makes the service.
   */
  private final NetworkModule module;

  /**
   * Read on every create; a new config is used each time unless the provider is scoped.
   */
  private final Provider<NetworkConfig> networkConfigProvider;

  /**
   * Also read on every create.
   */
  private final Provider<CoreDependency> coreDependencyProvider;

  @Override
  public Object get() {
    // Returns Object because the raw DependencyFactory is implemented; the value comes from
    // create.
    return create();
  }

  public CoreNetworkServiceFactory(NetworkModule module, Provider<NetworkConfig> networkConfigProvider,
      Provider<CoreDependency> coreDependencyProvider) {
    this.module = module;
    this.networkConfigProvider = networkConfigProvider;
    this.coreDependencyProvider = coreDependencyProvider;
  }

  public CoreNetworkService create() {
    // Resolves both providers first, then passes the values to provide, so a failing provider
    // stops the build before the module is called.
    return provide(module, networkConfigProvider.get(), coreDependencyProvider.get());
  }

  public static CoreNetworkServiceFactory of(NetworkModule module, Provider<NetworkConfig> networkConfigProvider,
      Provider<CoreDependency> coreDependencyProvider) {
    return new CoreNetworkServiceFactory(module, networkConfigProvider, coreDependencyProvider);
  }

  /**
   * Static form taking resolved values. The result passes Preconditions.checkNotNullFromProvides.
   */
  public static CoreNetworkService provide(NetworkModule module, NetworkConfig networkConfig,
      CoreDependency coreDependency) {
    // Throws if the module returns null.
    return Preconditions.checkNotNullFromProvides(module.provideCoreNetworkService(networkConfig, coreDependency));
  }
}
