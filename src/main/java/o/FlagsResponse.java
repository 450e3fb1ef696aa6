/*
 * A plain HashMap from flag name to value; keys returns the map's live key-set view, not a copy.
 */
package o;

import java.util.HashMap;
import java.util.Set;

/**
 * The remote feature flags of a device: flag name to value, as the flag service answers them.
 */
public final class FlagsResponse extends HashMap<String, Object> {

    public Set<String> keys() {
        return keySet();
    }
}
