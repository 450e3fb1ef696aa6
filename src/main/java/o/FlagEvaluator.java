/*
 * Static helper only, since the private constructor blocks instances; a null or false flag both
 * give false.
 */
package o;

/** Reads an optional feature flag: a flag that is not set counts as off. */
public final class FlagEvaluator {
    private FlagEvaluator() {
    }

    public static boolean isEnabled(Boolean flag) {
        return flag != null && flag;
    }
}
