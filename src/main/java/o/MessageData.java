/*
 * Holds the key-value map a pool message passes to JS; the map is kept and returned as given, not
 * copied.
 */
package o;

import java.util.Map;

/** What a pool message hands to JS: its values by key. */
public final class MessageData {
    private final Map<String, Object> values;

    public MessageData(Map<String, Object> values) {
        this.values = values;
    }

    public Map<String, Object> getValues() {
        return values;
    }
}
