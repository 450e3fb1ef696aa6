/*
 * A Dagger factory that builds a SolverHolder by calling the module's provideSolverHolder with a
 * Solver, a ChainConfig and a ChainOptions. get and the instance provide pull a value from each
 * provider on every call, then hand off to the static provide. create is the static way to build
 * the factory.
 */
package o;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.app.dream11.di.module.NetworkModule;

import javax.inject.Provider;

public final class NetworkServiceFactory
  implements Factory
{
  private final NetworkModule module;
  private final Provider<Solver> solverProvider;
  private final Provider<ChainConfig> chainsProvider;
  private final Provider<ChainOptions> optionsProvider;
  
  @Override
  public Object get()
  {
    return provide();
  }
  
  public NetworkServiceFactory(NetworkModule module, Provider<Solver> solverProvider, Provider<ChainConfig> chainsProvider, Provider<ChainOptions> optionsProvider)
  {
    this.module = module;
    this.solverProvider = solverProvider;
    this.chainsProvider = chainsProvider;
    this.optionsProvider = optionsProvider;
  }
  
  public SolverHolder provide()
  {
    // The providers are queried left to right (solver, chains, options) each time this runs, and
    // nothing is cached here.
    return provide(module, solverProvider.get(), chainsProvider.get(), optionsProvider.get());
  }
  
  public static NetworkServiceFactory create(NetworkModule module, Provider<Solver> solverProvider, Provider<ChainConfig> chainsProvider, Provider<ChainOptions> optionsProvider)
  {
    return new NetworkServiceFactory(module, solverProvider, chainsProvider, optionsProvider);
  }
  
  /**
   * This static path takes already-resolved dependencies and wraps the module's result through
   * Preconditions.checkNotNullFromProvides.
   */
  public static SolverHolder provide(NetworkModule module, Solver solver, ChainConfig chains, ChainOptions options)
  {
    // A null from the module throws NullPointerException here instead of being returned.
    return Preconditions.checkNotNullFromProvides(module.provideSolverHolder(solver, chains, options));
  }
}
