/*
 * One search helper that walks the list with an iterator to find the first matching position, then
 * reads the following element by index.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.collections.CollectionsKt;

import java.util.Iterator;
import java.util.List;

public final class ListNavigator {
    // Returns the element right after the first match, or null if there is none
    public static final <T> T findNextAfterFirst(List<? extends T> list, Function1<? super T, Boolean> predicate) {
        Intrinsics.checkNotNull(list, "<this>");
        Intrinsics.checkNotNull(predicate, "predicate");
        Iterator<? extends T> it = list.iterator();
        int index = 0;
        while (true) {
            if (!it.hasNext()) {
                // -1 marks that nothing matched, which also covers an empty list.
                index = -1;
                break;
            } else if (predicate.invoke(it.next()).booleanValue()) {
                break;
            } else {
                index++;
            }
        }
        // A match on the last element has no successor and yields null like no match; in [a, b],
        // matching b gives index 1, the last index.
        if (index == -1 || index == CollectionsKt.getLastIndex(list)) {
            return null;
        }
        return list.get(index + 1);
    }
}
