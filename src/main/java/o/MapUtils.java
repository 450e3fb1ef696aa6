/*
 * Converts a map into a list of Kotlin Pairs, one per entry in the map's iteration order. It
 * returns a shared empty list, a single-element list or a presized ArrayList, depending on how
 * many entries there are.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Pair;

public class MapUtils extends ContextMenuBase {
    public static final <K, V> List<Pair<K, V>> toPairList(Map<? extends K, ? extends V> map) {
        Intrinsics.checkNotNullParameter(map, "<this>");
        // An empty map gets the Kotlin read-only empty list, not a new mutable list.
        if (map.size() == 0) {
            return CollectionsKt.emptyList();
        }
        Iterator it = map.entrySet().iterator();
        if (!it.hasNext()) {
            return CollectionsKt.emptyList();
        }
        Map.Entry entry = (Map.Entry) it.next();
        // With exactly one entry, listOf returns a read-only single-element list, so callers
        // cannot assume the result is mutable.
        if (!it.hasNext()) {
            return CollectionsKt.listOf(new Pair(entry.getKey(), entry.getValue()));
        }
        // Two or more entries: the capacity equals the map size. The first entry was already taken
        // from the iterator, so it is added before the do-while loop. The loop can call next at
        // once because hasNext was just true.
        ArrayList pairs = new ArrayList(map.size());
        pairs.add(new Pair(entry.getKey(), entry.getValue()));
        do {
            Map.Entry nextEntry = (Map.Entry) it.next();
            pairs.add(new Pair(nextEntry.getKey(), nextEntry.getValue()));
        } while (it.hasNext());
        return pairs;
    }
}
