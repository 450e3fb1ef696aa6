package common;

import com.facebook.react.bridge.ReadableMap;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * The payload of an event sent to JS.
 */
public abstract class EventPayload {
    private EventPayload() {
    }

    public static final class Params {
        private Params() {
        }

        /** No payload: the event's name is all it tells. */
        public static final class Empty extends EventPayload {
        }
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

            /** A map built for JS (its values are strings, numbers, booleans, maps and lists). */
            public MapPayload(ReadableMap map) {
                this.values = new HashMap<>();
                for (Map.Entry<String, Object> entry : map.toHashMap().entrySet()) {
                    values.put(entry.getKey(), (Serializable) entry.getValue());
                }
            }

            public HashMap<String, Serializable> getValues() {
                return values;
            }
        }
    }
}
