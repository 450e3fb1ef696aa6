package o;

import dagger.internal.Preconditions;

import com.app.dream11.di.module.NetworkModule;

import javax.inject.Provider;

/**
 * Builds a CoreNetworkService from NetworkConfig and CoreDependency, reading both providers on
 * every create call.
 */
public final class ResetChainsFactory implements DependencyFactory {
  private final NetworkModule module;

  private final Provider<NetworkConfig> resProvider;

  private final Provider<CoreDependency> dimensionProvider;

  @Override
  public Object get() {
    return create();
  }

  public ResetChainsFactory(NetworkModule module, Provider<NetworkConfig> resProvider,
      Provider<CoreDependency> dimensionProvider) {
    this.module = module;
    this.resProvider = resProvider;
    this.dimensionProvider = dimensionProvider;
  }

  public CoreNetworkService create() {
    return provide(module, resProvider.get(), dimensionProvider.get());
  }

  public static ResetChainsFactory of(NetworkModule module, Provider<NetworkConfig> resProvider,
      Provider<CoreDependency> dimensionProvider) {
    return new ResetChainsFactory(module, resProvider, dimensionProvider);
  }

  /**
   * Static form taking resolved values. The result passes Preconditions.checkNotNullFromProvides.
   */
  public static CoreNetworkService provide(NetworkModule module, NetworkConfig res,
      CoreDependency dimensionBehaviour) {
    return Preconditions.checkNotNullFromProvides(module.provideCoreNetworkService(res, dimensionBehaviour));
  }
}
