/*
 * An event with a name, version, encoded payload, size, timestamp and a map of string-only
 * attributes, all read through abstract getters. Changes go through Builder, whose put overloads
 * write into the map the builder holds and whose build makes a new instance. Readers convert
 * values on the way out: getInt and getLong parse the stored strings, and getString never returns
 * null.
 */
package o;

import com.google.android.datatransport.runtime.EncodedPayload;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class EventInternal {

    /**
     * Callers get a read-only view; changes must go through a builder.
     */
    public final Map<String, String> getAttributes() {
        // This is a view over the same map, not a copy.
        return Collections.unmodifiableMap(getMap());
    }

    public final int getInt(String key) {
        String val = getMap().get(key);
        // A missing key gives 0, while a stored non-numeric string throws NumberFormatException.
        return val == null ? 0 : Integer.valueOf(val);
    }

    public final long getLong(String key) {
        String val = getMap().get(key);
        // For example, a value stored by put(key, 1700L) is the string "1700" and reads back here
        // as 1700; a missing key gives 0.
        return val == null ? 0 : Long.valueOf(val);
    }

    public final String getString(String key) {
        String val = getMap().get(key);
        // A missing key gives the empty string instead of null.
        return val == null ? "" : val;
    }

    /**
     * Copies the map so changes made through the builder do not touch this instance's map.
     */
    public Builder toBuilder() {
        // Every field is carried over, so the new builder starts from this event's values and
        // differs only where the caller changes it.
        return new AutoValue_EventInternal.Builder()
                .setName(getName())
                .setVersion(getVersion())
                .setRecord(getRecord())
                .setSize(getSize())
                .setTimestamp(getTimestamp())
                .setMap(new HashMap<>(getMap()));
    }

    public static Builder newBuilder() {
        // Starting with an empty HashMap lets put work before any attribute is set, and the other
        // fields are left for the caller to fill.
        return new AutoValue_EventInternal.Builder().setMap(new HashMap<>());
    }

    public abstract String getName();

    public abstract Integer getVersion();

    public abstract EncodedPayload getRecord();

    public abstract long getSize();

    public abstract long getTimestamp();

    protected abstract Map<String, String> getMap();

    /**
     * Builder for {@link EventInternal}.
     */
    public abstract static class Builder {
        protected abstract Map<String, String> getMap();

        protected abstract Builder setMap(final Map<String, String> map);

        public abstract Builder setName(String name);

        public abstract Builder setVersion(final Integer version);

        public abstract Builder setRecord(final EncodedPayload recordInfo);

        public abstract Builder setSize(final long size);

        public abstract Builder setTimestamp(final long timestamp);

        /**
         * The numeric overloads store values as strings, which getInt and getLong parse back.
         */
        public final Builder put(final String key, final String value) {
            // A second put with the same key replaces the earlier value, whatever overload stored
            // it.
            getMap().put(key, value);
            return this;
        }

        public final Builder put(final String key, final long value) {
            // For example, put("count", 3) stores "3", which getInt("count") returns as 3.
            getMap().put(key, String.valueOf(value));
            return this;
        }

        public final Builder put(final String key, final int value) {
            getMap().put(key, String.valueOf(value));
            return this;
        }

        public abstract EventInternal build();
    }
}
