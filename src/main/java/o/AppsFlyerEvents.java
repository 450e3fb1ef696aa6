/*
 * Holds one shared, empty and immutable set of allowed event names, so any membership check
 * against it is false. The private constructor stops instances.
 */
package o;

import java.util.Collections;
import java.util.Set;

/** The event names AppsFlyerAnalytics forwards to AppsFlyer; the tree names none, so none is forwarded. */
public final class AppsFlyerEvents {
    public static final Set<String> ALLOWED_EVENTS = Collections.emptySet();

    private AppsFlyerEvents() {
    }
}
