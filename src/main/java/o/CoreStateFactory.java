/*
 * Supplies the module's TrackerState through DependencyFactory; every get calls initTracker again,
 * so the module sets up state once only if a wrapper scopes this factory.
 */
package o;

import com.app.dream11.di.CoreModule;

import dagger.internal.Preconditions;

/** Dagger factory of CoreModule's tracker's state (initTracker); each get asks the module again (DaggerCoreDependencyComponent). */
public final class CoreStateFactory implements DependencyFactory<TrackerState> {
  private final CoreModule module;

  public CoreStateFactory(CoreModule module) {
    this.module = module;
  }

  @Override
  public TrackerState get() {
    // Throws if initTracker returns null.
    return Preconditions.checkNotNullFromProvides(module.initTracker());
  }

  public static CoreStateFactory create(CoreModule module) {
    return new CoreStateFactory(module);
  }
}
