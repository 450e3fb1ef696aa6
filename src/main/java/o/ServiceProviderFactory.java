/*
 * Produces a ContextService by handing a Context from its provider to
 * NetworkModule.provideContextService. get delegates to create, which asks the provider for a
 * Context at every call and goes through the static provide. A null result from the module raises
 * an exception instead of reaching the caller, and of is the same as calling the constructor.
 */
package o;

import dagger.internal.Preconditions;

import android.content.Context;

import com.app.dream11.di.module.NetworkModule;

import javax.inject.Provider;

public final class ServiceProviderFactory implements DependencyFactory {
  private final NetworkModule module;

  private final Provider<Context> contextProvider;

  @Override
  public Object get() {
    return create();
  }

  public ServiceProviderFactory(NetworkModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public ContextService create() {
    return provide(module, contextProvider.get());
  }

  public static ServiceProviderFactory of(NetworkModule module,
      Provider<Context> contextProvider) {
    return new ServiceProviderFactory(module, contextProvider);
  }

  /**
   * Static form lets callers supply a Context directly. The result passes
   * Preconditions.checkNotNullFromProvides.
   */
  public static ContextService provide(NetworkModule module, Context context) {
    return Preconditions.checkNotNullFromProvides(module.provideContextService(context));
  }
}
