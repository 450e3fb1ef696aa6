/*
 * Holds a key-to-handler map for subclasses. The map is stored as passed, so later changes to it
 * are seen here.
 */
package o;

import java.util.Map;

/**
 * A source that hands its work to handlers chosen by key (KeyedSource is built on it).
 */
public abstract class BaseSource {
    protected final Map<String, ? extends Handler<?>> handlers;

    protected BaseSource(Map<String, ? extends Handler<?>> handlers) {
        this.handlers = handlers;
    }
}
