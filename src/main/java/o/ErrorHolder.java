package o;

/**
 * Holder of an error (read by SplashScreenViewHelper.getError).
 */
public interface ErrorHolder {
    Throwable getError();
}
