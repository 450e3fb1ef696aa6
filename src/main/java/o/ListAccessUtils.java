/*
 * Bounds-checked list read that returns null instead of throwing for a null, negative or too-large
 * index.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;
import kotlin.collections.CollectionsKt;

import java.util.List;

public final class ListAccessUtils {
    public static final <T> T getOrNull(List<? extends T> list, Integer index) {
        Intrinsics.checkNotNull(list, "<this>");
        if (index == null) {
            return null;
        }
        // An empty list has last index -1, so the range 0..-1 is empty and every index yields
        // null.
        if (new IntRange(0, CollectionsKt.getLastIndex(list)).contains(index.intValue())) {
            return list.get(index.intValue());
        }
        return null;
    }
}
