/*
 * Wraps Kotlin's Intrinsics.areEqual, a null-safe equality check, for Java callers.
 */
package app;

import kotlin.jvm.internal.Intrinsics;

public final class EqualityUtils {
    public static boolean areEqual(Object t, Object obj) {
        return Intrinsics.areEqual(t, obj);
    }
}
