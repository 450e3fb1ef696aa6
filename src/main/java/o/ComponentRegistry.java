/*
 * Keeps one lazily created, process-wide registry whose set of ComponentEntry objects callers read
 * through a read-only view.
 */
package o;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class ComponentRegistry {
    private static volatile ComponentRegistry instance;
    private final Set<ComponentEntry> components = new HashSet();

    ComponentRegistry() {
    }

    Set<ComponentEntry> getComponents() {
        Set<ComponentEntry> unmodifiableSet;
        synchronized (this.components) {
            // The wrapper stays backed by the live set, so later changes show through it; the lock
            // covers only creating the wrapper.
            unmodifiableSet = Collections.unmodifiableSet(this.components);
        }
        return unmodifiableSet;
    }

    public static ComponentRegistry getInstance() {
        // The volatile field is read once before the lock and again inside it, so only one
        // instance is ever created.
        ComponentRegistry componentRegistry = instance;
        if (componentRegistry == null) {
            synchronized (ComponentRegistry.class) {
                componentRegistry = instance;
                if (componentRegistry == null) {
                    componentRegistry = new ComponentRegistry();
                    instance = componentRegistry;
                }
            }
        }
        return componentRegistry;
    }
}
