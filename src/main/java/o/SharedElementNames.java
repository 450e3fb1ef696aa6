/*
 * Holds the names in one static set guarded by the class lock. init adds ReactNativeManager's
 * module name only while the set is empty. getNames returns an unmodifiable copy, so callers can
 * neither change the set nor see changes made after the copy.
 */
package o;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Transition names React screens share with native ones. init() registers them once; later calls
 * keep the set.
 */
public final class SharedElementNames {
    private static final Set<String> names = new HashSet<>();

    private SharedElementNames() {
    }

    public static synchronized void init() {
        if (names.isEmpty()) {
            names.add(ReactNativeManager.getMODULE_NAME());
        }
    }

    public static synchronized Set<String> getNames() {
        return Collections.unmodifiableSet(new HashSet<>(names));
    }
}
