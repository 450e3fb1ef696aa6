/*
 * Stateless Dagger factory for getActionSymbolicName: valueOf() returns one shared instance, and
 * each get() goes through newInstance() to build a fresh one.
 */
package o;

import dagger.internal.Factory;

/**
 * Dagger factory of {@link getActionSymbolicName} (InsetsComponent's graph): stateless, one shared factory; each get() builds
 * a new getActionSymbolicName; the component caches it.
 */
public final class getBooleanProperty implements Factory<getActionSymbolicName> {
  /**
   * Created at class load; with no fields, one instance can serve every caller.
   */
  private static final getBooleanProperty INSTANCE = new getBooleanProperty();

  @Override
  public getActionSymbolicName get() {
    return newInstance();
  }

  public static getBooleanProperty valueOf() {
    return INSTANCE;
  }

  public static getActionSymbolicName newInstance() {
    return new getActionSymbolicName();
  }
}
