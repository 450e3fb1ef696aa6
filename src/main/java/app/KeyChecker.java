/*
 * A one-method test on a payload key; the type parameter T appears in no member.
 */
package app;

/**
 * Checks one key of a push template's payload; check() says whether the value is usable.
 */
public interface KeyChecker<T> {
    boolean check();
}
