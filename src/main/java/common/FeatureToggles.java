/*
 * A mutable static field, not a constant, so any code can change it for the rest of the process.
 */
package common;

/** Build-time feature switches. */
public final class FeatureToggles {
    /** Team tools (team preview, backups, create team) open from links. */
    public static boolean isTeamToolsEnabled = true;

    private FeatureToggles() {
    }
}
