/*
 * Single-method contract for reading a held Throwable.
 */
package o;

/**
 * Holder of an error (read by ErrorHolderUtils.getError).
 */
public interface ErrorHolder {
    Throwable getError();
}
