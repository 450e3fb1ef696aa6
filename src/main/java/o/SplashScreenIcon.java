package o;

// Base type that can only be extended from within this package.
public abstract class SplashScreenIcon {
  /**
   * Package-private constructor so that only classes in package o can subclass.
   */
  SplashScreenIcon() {}
}
