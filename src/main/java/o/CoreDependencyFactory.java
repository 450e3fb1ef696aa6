/*
 * Produces a CoreDependency from a CoreModule; get, create and the static provide all end in
 * provideCoreDependency, so a single path serves both provider use and static use.
 */
package o;

import dagger.internal.Preconditions;

import com.app.dream11.di.CoreModule;

/**
 * Asks the module anew on every get call. DaggerCoreDependencyComponent wraps it in DoubleCheck.provider.
 */
public final class CoreDependencyFactory implements DependencyFactory {
  private final CoreModule module;

  @Override
  public Object get() {
    // Returns Object because the class implements the raw DependencyFactory type; the value is
    // create's CoreDependency.
    return create();
  }

  public CoreDependencyFactory(CoreModule module) {
    this.module = module;
  }

  public CoreDependency create() {
    return provide(module);
  }

  public static CoreDependencyFactory of(CoreModule module) {
    return new CoreDependencyFactory(module);
  }

  public static CoreDependency provide(CoreModule module) {
    // The module's result passes through Preconditions.checkNotNullFromProvides before it is returned.
    return Preconditions.checkNotNullFromProvides(module.provideCoreDependency());
  }
}
