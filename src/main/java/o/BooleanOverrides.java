/*
 * Lookups go to one static ConcurrentHashMap shared by every caller, so get needs no locking;
 * INSTANCE adds nothing to the static get.
 */
package o;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Boolean config values that win over the remote ones in every build; a key without one reads as null. */
public final class BooleanOverrides {
    public static final BooleanOverrides INSTANCE = new BooleanOverrides();

    private static final Map<String, Boolean> overrides = new ConcurrentHashMap<>();

    private BooleanOverrides() {
    }

    /**
     * A null key throws, since ConcurrentHashMap rejects null keys.
     */
    public static Boolean get(String key) {
        return overrides.get(key);
    }
}
