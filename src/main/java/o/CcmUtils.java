package o;

/** Helpers over a CipherSpec. */
public final class CcmUtils {
    private CcmUtils() {
    }

    /** A legacy spec is one whose records carry the small header (no flag bytes). */
    public static boolean isLegacy(CipherSpec spec) {
        return spec.getFlags().isSmall();
    }
}
