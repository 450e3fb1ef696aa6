package o;

/**
 * Null-safe array helpers.
 */
public final class ArrayUtils {
    private ArrayUtils() {
    }

    /** A copy of the array, or null for null. */
    public static int[] copyOf(int[] data) {
        return data == null ? null : data.clone();
    }
}
