/*
 * Static final boolean constants, which Java inlines into every class that reads them, so changing
 * one means recompiling those readers.
 */
package common;

/**
 * Build-time switches of this (release) build.
 */
public final class BuildFlags {
    /** Loads EarlyLoader before the framework's onCreate. */
    public static final boolean PRELOAD_ENABLED = true;
    /**
     * False, so branches guarded by it stay off in this build.
     */
    public static final boolean IS_DEBUG = false;
    /** Automator (test-automation) builds read canned chat data instead of the chat server. */
    public static final boolean isAutomatorBuild = false;
    /** Performance-test builds fetch the remote feature flags as automator builds do. */
    public static final boolean isPerfBuild = false;

    private BuildFlags() {
    }
}
