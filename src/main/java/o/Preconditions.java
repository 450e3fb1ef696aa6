/*
 * Three null checks that differ in exception type and message, plus an equality test that accepts
 * nulls.
 */
package o;

/**
 * Argument and null checks used by the video session code.
 */
public final class Preconditions {
    private Preconditions() {
    }

    public static void checkParameterIsNotNull(Object value, String name) {
        if (value == null) {
            // Example: checkParameterIsNotNull(null, "id") throws NullPointerException("Parameter
            // specified as non-null is null: id").
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }

    public static void checkNotNull(Object value, String expression) {
        if (value == null) {
            throw new IllegalStateException(expression + " must not be null");
        }
    }

    public static void requireNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }

    public static boolean areEqual(Object first, Object second) {
        // Two nulls are equal; otherwise first.equals decides, so an asymmetric equals makes
        // argument order matter.
        return first == null ? second == null : first.equals(second);
    }
}
