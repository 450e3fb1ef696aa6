/*
 * Static helpers only. hash passes its arguments to Arrays.hashCode, so hash() gives 1 and hash(x)
 * gives 31 plus x's hash.
 */
package o;

import java.util.Arrays;

/**
 * Null-tolerant equality and array hashing helpers.
 */
public final class ObjectHelpers extends ObjectHelpersBase {
    public static boolean equal(Object a, Object b) {
        // Two nulls are equal; null never equals a non-null value.
        return a == b ||  (a != null && a.equals(b));
    }

    public static int hash(Object... objects) {
        return Arrays.hashCode(objects);
    }
}
