/*
 * Dagger factory with no fields: one shared instance is handed out by $values(), and each get()
 * goes through newInstance() to construct a BuilderInsets29 with no arguments.
 */
package o;

import dagger.internal.Factory;

/**
 * Dagger factory of {@link BuilderInsets29} (InsetsComponent's graph): stateless, one shared factory; each get() builds
 * a new BuilderInsets29; the component caches it.
 */
public final class WindowInsetsCompat$BuilderImpl29 implements Factory<BuilderInsets29> {
  /**
   * Created once when the class loads; it holds no state, so every caller of $values() can share
   * it.
   */
  private static final WindowInsetsCompat$BuilderImpl29 INSTANCE = new WindowInsetsCompat$BuilderImpl29();

  @Override
  public BuilderInsets29 get() {
    return newInstance();
  }

  public static WindowInsetsCompat$BuilderImpl29 $values() {
    return INSTANCE;
  }

  public static BuilderInsets29 newInstance() {
    return new BuilderInsets29();
  }
}
