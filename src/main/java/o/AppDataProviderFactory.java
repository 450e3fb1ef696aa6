package o;

import com.app.dream11.di.CoreModule;
import com.app.dream11.model.IAppDataProvider;

/**
 * Each get asks the module again; the result goes through ProvisionChecks.checkNotNull.
 */
public final class AppDataProviderFactory implements DependencyFactory {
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
    return ProvisionChecks.checkNotNull(module.provideAppDataProvider());
  }
}
