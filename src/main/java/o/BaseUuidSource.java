/*
 * Abstract supplier of a UUID string; each subclass decides what getUuid returns.
 */
package o;

/**
 * Hands out a UUID string (UuidProvider hands out the all-zero one).
 */
public abstract class BaseUuidSource {
    public abstract String getUuid();
}
