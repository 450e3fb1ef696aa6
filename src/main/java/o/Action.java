/*
 * A single-method callback, so a lambda or method reference can stand in for it.
 */
package o;

/**
 * An action run without arguments (ActionOnResult runs it on every result).
 */
public interface Action {
    void run();
}
