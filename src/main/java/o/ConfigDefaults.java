/*
 * Collections.emptyMap is immutable, so DEFAULTS rejects puts, and the private constructor
 * prevents instances.
 */
package o;

import java.util.Collections;
import java.util.Map;

/** The in-app defaults of the remote config: none are set, so an unfetched key reads as missing. */
public final class ConfigDefaults {
    public static final Map<String, Object> DEFAULTS = Collections.emptyMap();

    private ConfigDefaults() {
    }
}
