/*
 * Produces a NetworkService by passing a ServiceConfig and a NetworkConfig to
 * NetworkModule.provideNetworkService. get and create both call get on the two providers at every
 * call and route through the static provide. That method turns a null module result into an
 * exception via Preconditions.checkNotNullFromProvides. The of method builds the same object as
 * the constructor.
 */
package o;

import dagger.internal.Preconditions;

import com.app.dream11.di.module.NetworkModule;

import javax.inject.Provider;

public final class OptionsMenuProvider implements DependencyFactory {
  private final NetworkModule module;

  private final Provider<ServiceConfig> parentProvider;

  private final Provider<NetworkConfig> resProvider;

  @Override
  public Object get() {
    return create();
  }

  public OptionsMenuProvider(NetworkModule module, Provider<ServiceConfig> parentProvider,
      Provider<NetworkConfig> resProvider) {
    this.module = module;
    this.parentProvider = parentProvider;
    this.resProvider = resProvider;
  }

  public NetworkService create() {
    return provide(module, parentProvider.get(), resProvider.get());
  }

  public static OptionsMenuProvider of(NetworkModule module,
      Provider<ServiceConfig> parentProvider, Provider<NetworkConfig> resProvider) {
    return new OptionsMenuProvider(module, parentProvider, resProvider);
  }

  /**
   * Static form for callers that already hold the config values. The result passes
   * Preconditions.checkNotNullFromProvides.
   */
  public static NetworkService provide(NetworkModule module, ServiceConfig parent, NetworkConfig res) {
    return Preconditions.checkNotNullFromProvides(module.provideNetworkService(parent, res));
  }
}
