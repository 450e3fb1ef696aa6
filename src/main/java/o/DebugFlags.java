/*
 * Holds two compile-time constant build flags, both false, in a class that cannot be instantiated.
 */
package o;

/** The build type: this is a release build, neither debug nor staging (see common.BuildConfig). */
public final class DebugFlags {
    public static final boolean debugBuild = false;
    public static final boolean stagingBuild = false;

    private DebugFlags() {
    }
}
