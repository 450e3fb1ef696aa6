package app;

public final class EqualityUtils {
    /**
     * Delegates to ObjectEquality.areEqual. Null handling follows that method.
     */
    public static boolean areEqual(Object t, Object obj) {
        return ObjectEquality.areEqual(t, obj);
    }
}
