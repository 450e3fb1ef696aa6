/*
 * Null and the empty string both count as empty, but whitespace does not.
 */
package common;

/** String checks shared by the managers. */
public final class StringHelper {
    private StringHelper() {
    }

    public static boolean isEmpty(String value) {
        return value == null || value.isEmpty();
    }
}
