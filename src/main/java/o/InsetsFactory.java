/*
 * Dagger factory whose get() returns a new VisibleInsets on each call, while the factory itself is
 * one shared instance.
 */
package o;

import dagger.internal.Factory;

public final class InsetsFactory implements Factory<VisibleInsets> {
  @Override
  public VisibleInsets get() {
    return createInsets();
  }

  public static VisibleInsets createInsets() {
    return newInsets();
  }

  public static InsetsFactory create() {
    return InstanceHolder.getInstance();
  }

  public static VisibleInsets newInsets() {
    return new VisibleInsets();
  }

  /**
   * Holds the single factory instance, which is created when this holder class is first used.
   */
  static final class InstanceHolder {
    private static final InsetsFactory INSTANCE = new InsetsFactory();

    static InsetsFactory getInstance() {
      return INSTANCE;
    }
  }
}
