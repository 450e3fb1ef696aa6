/*
 * A single-constant enum, so there is exactly one such result value.
 */
package common;

/**
 * The result of a background task that returns nothing.
 */
public enum VoidResult {
    INSTANCE
}
