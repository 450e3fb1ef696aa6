package common;

import java.io.Serializable;
import java.util.HashMap;

/**
 * The payload of an event sent to JS.
 */
public abstract class EventPayload {
    private EventPayload() {
    }

    public static final class Types {
        private Types() {
        }

        /** A map of plain values (strings, numbers, booleans). */
        public static final class MapPayload extends EventPayload {
            private final HashMap<String, Serializable> values;

            public MapPayload(HashMap<String, Serializable> values) {
                this.values = values;
            }

            public HashMap<String, Serializable> getValues() {
                return values;
            }
        }
    }
}
