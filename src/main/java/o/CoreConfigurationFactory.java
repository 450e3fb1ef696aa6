/*
 * Supplies the module's config holder through DependencyFactory, calling provideConfigHolder on
 * every get; any reuse comes from the DoubleCheck wrapper the component puts around it.
 */
package o;

import com.app.dream11.di.CoreModule;

import dagger.internal.Preconditions;

/** Dagger factory of CoreModule's config holder (provideConfigHolder); each get asks the module again (DaggerCoreDependencyComponent). */
public final class CoreConfigurationFactory implements DependencyFactory<ValueHolder<Config>> {
  private final CoreModule module;

  public CoreConfigurationFactory(CoreModule module) {
    this.module = module;
  }

  @Override
  public ValueHolder<Config> get() {
    // checkNotNullFromProvides throws if the module returns null, so get never yields null.
    return Preconditions.checkNotNullFromProvides(module.provideConfigHolder());
  }

  public static CoreConfigurationFactory create(CoreModule module) {
    return new CoreConfigurationFactory(module);
  }
}
