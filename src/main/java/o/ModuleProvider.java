/*
 * getExtraModule always returns null, so callers must treat the extra module as absent.
 */
package o;

/**
 * Supplies an optional extra native module for the React host. This build has none.
 */
public final class ModuleProvider {
    private ModuleProvider() {
    }

    public static Class getExtraModule() {
        return null;
    }
}
