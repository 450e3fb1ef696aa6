/*
 * Accepts a file name that is non-null and does not start with a dot, so "" passes and null fails.
 */
package o;

/** Which file names FileNameFilter accepts: visible files (a name not starting with a dot). */
public final class FileNameMatcher {
    private FileNameMatcher() {
    }

    public static boolean matches(String name) {
        return name != null && !name.startsWith(".");
    }
}
