/*
 * Static forwarder that returns whatever the holder's getError returns.
 */
package o;

/**
 * Returns the error held by the given holder, which must not be null.
 */
public final class ErrorHolderUtils {
  public static Throwable getError(ErrorHolder delegate) {
    return delegate.getError();
  }
}
