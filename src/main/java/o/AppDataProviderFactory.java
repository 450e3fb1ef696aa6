/*
 * Hands out the app data provider that a CoreModule supplies. Both get and the static provide
 * delegate to the module's provideAppDataProvider. The static of builds a factory around a module,
 * like the constructor does.
 */
package o;

import dagger.internal.Preconditions;

import com.app.dream11.di.CoreModule;
import com.app.dream11.model.IAppDataProvider;

/**
 * Each get asks the module again; the result goes through Preconditions.checkNotNullFromProvides.
 */
public final class AppDataProviderFactory implements DependencyFactory {
  /**
   * The module is not checked for null here, so a null module only fails later, when get calls
   * into it.
   */
  private final CoreModule module;

  public AppDataProviderFactory(CoreModule module) {
    this.module = module;
  }

  @Override
  public IAppDataProvider get() {
    return provide(module);
  }

  public static AppDataProviderFactory of(CoreModule module) {
    return new AppDataProviderFactory(module);
  }

  public static IAppDataProvider provide(CoreModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideAppDataProvider());
  }
}
