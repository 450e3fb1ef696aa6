/*
 * Supplies the module's API service through DependencyFactory; every get calls provideApiService
 * again, and caching comes only from a scoping wrapper such as DoubleCheck.
 */
package o;

import com.app.dream11.di.CoreModule;

import dagger.internal.Preconditions;

/** Dagger factory of CoreModule's API service (provideApiService); each get asks the module again (DaggerCoreDependencyComponent). */
public final class CoreEventFactory implements DependencyFactory<ApiService> {
  private final CoreModule module;

  public CoreEventFactory(CoreModule module) {
    this.module = module;
  }

  @Override
  public ApiService get() {
    // Throws instead of returning null if the module gives no service.
    return Preconditions.checkNotNullFromProvides(module.provideApiService());
  }

  public static CoreEventFactory create(CoreModule module) {
    return new CoreEventFactory(module);
  }
}
