/*
 * Hands out the permission requester that a CoreModule supplies. Both get and the static provide
 * delegate to the module's providePermissionRequester, and of builds a factory around a module.
 */
package o;

import dagger.internal.Preconditions;

import com.app.dream11.di.CoreModule;

/**
 * Each get asks the module again; the result goes through Preconditions.checkNotNullFromProvides.
 */
public final class RequestPermissionProvider implements DependencyFactory {
  /**
   * The module is not checked for null here. A null module fails only when get calls into it.
   */
  private final CoreModule module;

  public RequestPermissionProvider(CoreModule module) {
    this.module = module;
  }

  @Override
  public PermissionRequester get() {
    return provide(module);
  }

  public static RequestPermissionProvider of(CoreModule module) {
    return new RequestPermissionProvider(module);
  }

  public static PermissionRequester provide(CoreModule module) {
    return Preconditions.checkNotNullFromProvides(module.providePermissionRequester());
  }
}
