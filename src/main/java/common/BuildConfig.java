package common;

/** Build variants of this build: not an automation (automator) build, not a performance-test build. */
public final class BuildConfig {
    public static final boolean automator = false;
    public static final boolean perf = false;

    private BuildConfig() {
    }
}
