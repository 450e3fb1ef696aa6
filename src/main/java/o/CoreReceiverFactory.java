/*
 * Supplies the module's Permission through DependencyFactory; every get calls providePermission
 * again, and any reuse comes from a scoping wrapper.
 */
package o;

import com.app.dream11.di.CoreModule;

import dagger.internal.Preconditions;

/** Dagger factory of CoreModule's permission (providePermission); each get asks the module again (DaggerCoreDependencyComponent). */
public final class CoreReceiverFactory implements DependencyFactory<Permission> {
  private final CoreModule module;

  public CoreReceiverFactory(CoreModule module) {
    this.module = module;
  }

  @Override
  public Permission get() {
    // Never returns null; checkNotNullFromProvides throws instead.
    return Preconditions.checkNotNullFromProvides(module.providePermission());
  }

  public static CoreReceiverFactory create(CoreModule module) {
    return new CoreReceiverFactory(module);
  }
}
