/*
 * An eagerly built singleton with no state; get always returns the same instance.
 */
package internal;

/** The process's runtime as the device info reports it: one per process. */
public final class RuntimeInfo {
    private static final RuntimeInfo INSTANCE = new RuntimeInfo();

    private RuntimeInfo() {
    }

    static RuntimeInfo get() {
        return INSTANCE;
    }
}
