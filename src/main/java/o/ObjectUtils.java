/*
 * Equality check where the same reference or two nulls give true, and a null first argument
 * otherwise gives false.
 */
package o;

public final class ObjectUtils {
    public static boolean equal(Object obj, Object obj2) {
        return obj == obj2 || (obj != null && obj.equals(obj2));
    }
}
