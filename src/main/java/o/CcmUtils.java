/*
 * Static helper only: the private constructor stops instances, and isLegacy just reads the spec's
 * flags.
 */
package o;

/** Helpers over a CipherSpec. */
public final class CcmUtils {
    private CcmUtils() {
    }

    /** A legacy spec is one whose records carry the SSL header (no version bytes). */
    public static boolean isLegacy(CipherSpec spec) {
        return spec.getFlags().isSSL();
    }
}
