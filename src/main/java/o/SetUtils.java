package o;

import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.collections.EmptySet;

public class SetUtils extends SetUtilsBase {
    public static final <T> Set<T> emptySet() {
        return (Set) EmptySet.INSTANCE;
    }

    public static final <T> Set<T> setOf(T... elements) {
        Checks.checkNotNullParameter((Object[]) elements, "elements");
        // Empty input returns the shared empty set rather than allocating one.
        return elements.length > 0 ? ArrayUtils.toSet(elements) : Sets.emptySet();
    }

    public static final <T> Set<T> linkedSetOf(T... elements) {
        Checks.checkNotNullParameter((Object[]) elements, "elements");
        // LinkedHashSet keeps first-seen argument order; duplicate elements collapse to one.
        return (Set) ArrayUtils.toCollection(elements, (Collection) new LinkedHashSet(MapUtils.mapCapacity(elements.length)));
    }

    public static final <T> HashSet<T> hashSetOf(T... elements) {
        Checks.checkNotNullParameter((Object[]) elements, "elements");
        return (HashSet) ArrayUtils.toCollection(elements, (Collection) new HashSet(MapUtils.mapCapacity(elements.length)));
    }

    public static final <T> Set<T> optimizeReadOnlySet(Set<? extends T> set) {
        Checks.checkNotNullParameter(set, "<this>");
        int size = set.size();
        // Size 0 gives the shared empty set, size 1 a new single-element set, and larger sets are
        // returned unchanged.
        return (Set) (size != 0 ? size != 1 ? set : Sets.setOf(set.iterator().next()) : Sets.emptySet());
    }
}
