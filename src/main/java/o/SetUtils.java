/*
 * Kotlin-style set factories: plain sets, insertion-ordered LinkedHashSet and HashSet builders,
 * and a helper that swaps small read-only sets for shared empty or single-element forms.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.collections.ArraysKt;
import kotlin.collections.EmptySet;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;

public class SetUtils extends SetUtilsBase {
    public static final <T> Set<T> emptySet() {
        return (Set) EmptySet.INSTANCE;
    }

    public static final <T> Set<T> setOf(T... elements) {
        Intrinsics.checkNotNullParameter((Object[]) elements, "elements");
        // No arguments give the shared empty set. Otherwise ArraysKt.toSet builds the set from the
        // array.
        return elements.length > 0 ? ArraysKt.toSet(elements) : SetsKt.emptySet();
    }

    public static final <T> Set<T> linkedSetOf(T... elements) {
        Intrinsics.checkNotNullParameter((Object[]) elements, "elements");
        // MapsKt.mapCapacity presizes the set for the element count so filling it does not rehash.
        // Duplicate elements collapse into one.
        return (Set) ArraysKt.toCollection(elements, (Collection) new LinkedHashSet(MapsKt.mapCapacity(elements.length)));
    }

    public static final <T> HashSet<T> hashSetOf(T... elements) {
        Intrinsics.checkNotNullParameter((Object[]) elements, "elements");
        return (HashSet) ArraysKt.toCollection(elements, (Collection) new HashSet(MapsKt.mapCapacity(elements.length)));
    }

    public static final <T> Set<T> optimizeReadOnlySet(Set<? extends T> set) {
        Intrinsics.checkNotNullParameter(set, "<this>");
        int size = set.size();
        // Size 0 gives the empty set, size 1 gives a single-element set, and larger sets come back
        // unchanged.
        return (Set) (size != 0 ? size != 1 ? set : SetsKt.setOf(set.iterator().next()) : SetsKt.emptySet());
    }
}
