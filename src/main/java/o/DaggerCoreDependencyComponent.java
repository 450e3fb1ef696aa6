/*
 * Builds the core component. Its factory makes a fresh CoreModule for each create, and initialize
 * wraps the module's factories in DoubleCheck, which makes get return one CoreDependency per
 * component.
 */
package o;

import com.app.dream11.di.CoreModule;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Built only through factory(). Each create makes a new CoreModule, so each instance gets its own
 * module and its own scoped provider.
 */
public final class DaggerCoreDependencyComponent implements CoreDependencyComponent {
  /**
   * Set only in initialize; DoubleCheck makes it call the module once and return that result
   * afterwards.
   */
  private Provider<CoreDependency> provider;

  /**
   * Private. provider is assigned during construction, so get never sees it unset.
   */
  private DaggerCoreDependencyComponent(CoreModule coreModuleParam) {

    initialize(coreModuleParam);

  }

  /**
   * Each call returns a new Factory; it holds no state, so any Factory can be used.
   */
  public static CoreDependencyComponent.Factory factory() {
    return new Factory();
  }

  private void initialize(final CoreModule coreModuleParam) {
    // Scoped providers for the module's other bindings are created but only the last one is kept.
    DoubleCheck.provider(CoreStateFactory.create(coreModuleParam));
    DoubleCheck.provider(CoreEventFactory.create(coreModuleParam));
    DoubleCheck.provider(CoreConfigurationFactory.create(coreModuleParam));
    DoubleCheck.provider(CoreReceiverFactory.create(coreModuleParam));
    // Scoping here means two get calls on one component return the same instance, while two
    // components each have their own.
    this.provider = DoubleCheck.provider(CoreDependencyFactory.of(coreModuleParam));
  }

  @Override
  public CoreDependency get() {
    // Delegates to the scoped provider built in initialize.
    return provider.get();
  }

  static final class Factory implements CoreDependencyComponent.Factory {
    /**
     * The private constructor leaves factory() as the only way to get a Factory.
     */
    private Factory() {}

    @Override
    public CoreDependencyComponent create() {
      return new DaggerCoreDependencyComponent(new CoreModule());
    }
  }
}
