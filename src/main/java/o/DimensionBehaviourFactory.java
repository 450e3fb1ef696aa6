package o;

import com.app.dream11.di.CoreModule;

/**
 * Asks the module anew on every get call. DimensionProviderImpl wraps it in ScopedProviders.of.
 */
public final class DimensionBehaviourFactory implements DependencyFactory {
  private final CoreModule module;

  @Override
  public Object get() {
    return create();
  }

  public DimensionBehaviourFactory(CoreModule module) {
    this.module = module;
  }

  public CoreDependency create() {
    return provide(module);
  }

  public static DimensionBehaviourFactory of(CoreModule module) {
    return new DimensionBehaviourFactory(module);
  }

  public static CoreDependency provide(CoreModule module) {
    // The module's result passes through ProvisionChecks.checkNotNull before it is returned.
    return ProvisionChecks.checkNotNull(module.provideCoreDependency());
  }
}
