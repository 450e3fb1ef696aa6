/*
 * Static helpers that build sets: an identity-based set, a set view over a given map, or a
 * CopyOnWriteArraySet.
 */
package app;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public final class SetFactory {
    
    public static <E> Set<E> newSet() {
        // IdentityHashMap compares elements with ==, so two equal but distinct objects are both
        // kept.
        return (Set<E>)newSetFromMap((Map<Object, Boolean>)new IdentityHashMap<Object, Boolean>());
    }
    
    public static <E> Set<E> newSetFromMap(final Map<E, Boolean> map) {
        return Collections.newSetFromMap(map);
    }
    
    public static <E> CopyOnWriteArraySet<E> newCopyOnWriteSet() {
        return new CopyOnWriteArraySet<E>();
    }
}
