/*
 * An immutable event record that only the nested Builder creates. Setters reject a null name,
 * record or map as soon as they are called. build then checks every required property in one pass
 * and copies the builder's fields into the private constructor. version is the only optional
 * property and may stay null. The map is stored by reference, as given, and only EventInternal and
 * its package can reach it, through the protected getMap.
 */
package o;

import com.google.android.datatransport.runtime.EncodedPayload;
import java.util.Map;

/**
 * The value class behind EventInternal (what EventInternal.newBuilder()/toBuilder() build): name, record
 * and map are required, build() fails naming the ones not set.
 */
final class AutoValue_EventInternal extends EventInternal {
    private final String name;
    private final Integer version;
    private final EncodedPayload record;
    private final long size;
    private final long timestamp;
    private final Map<String, String> map;

    private AutoValue_EventInternal(String name, Integer version, EncodedPayload record, long size, long timestamp,
            Map<String, String> map) {
        this.name = name;
        this.version = version;
        this.record = record;
        this.size = size;
        this.timestamp = timestamp;
        this.map = map;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public Integer getVersion() {
        return version;
    }

    @Override
    public EncodedPayload getRecord() {
        return record;
    }

    @Override
    public long getSize() {
        return size;
    }

    @Override
    public long getTimestamp() {
        return timestamp;
    }

    @Override
    protected Map<String, String> getMap() {
        return map;
    }

    @Override
    public String toString() {
        // The text begins with "Attributes", not the class name, so log searches must use that
        // label.
        return "Attributes{name=" + name + ", version=" + version + ", record=" + record + ", size=" + size
                + ", timestamp=" + timestamp + ", map=" + map + "}";
    }

    /**
     * A mutable builder. size and timestamp are held as Long so that an unset value can be told
     * apart from a set zero, which build relies on.
     */
    static final class Builder extends EventInternal.Builder {
        private String name;
        private Integer version;
        private EncodedPayload record;
        private Long size;
        private Long timestamp;
        private Map<String, String> map;

        /**
         * Unlike the other builder fields, map is read back here, and a read before setMap throws
         * IllegalStateException instead of returning null.
         */
        @Override
        protected Map<String, String> getMap() {
            if (map == null) {
                throw new IllegalStateException("Property \"map\" has not been set");
            }
            return map;
        }

        @Override
        protected EventInternal.Builder setMap(Map<String, String> map) {
            if (map == null) {
                throw new NullPointerException("Null map");
            }
            this.map = map;
            return this;
        }

        @Override
        public EventInternal.Builder setName(String name) {
            if (name == null) {
                throw new NullPointerException("Null name");
            }
            this.name = name;
            return this;
        }

        @Override
        public EventInternal.Builder setVersion(Integer version) {
            this.version = version;
            return this;
        }

        @Override
        public EventInternal.Builder setRecord(EncodedPayload record) {
            if (record == null) {
                throw new NullPointerException("Null record");
            }
            this.record = record;
            return this;
        }

        /**
         * The value is autoboxed into the Long field, so setSize(0) still counts as set.
         */
        @Override
        public EventInternal.Builder setSize(long size) {
            this.size = size;
            return this;
        }

        @Override
        public EventInternal.Builder setTimestamp(long timestamp) {
            this.timestamp = timestamp;
            return this;
        }

        @Override
        public EventInternal build() {
            // Every missing name is collected before throwing, so one message lists them all. With
            // only name and map set, the message is "Missing required properties: record size
            // timestamp".
            String missing = "";
            if (name == null) missing += " name";
            if (record == null) missing += " record";
            if (size == null) missing += " size";
            if (timestamp == null) missing += " timestamp";
            if (map == null) missing += " map";
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // size and timestamp unbox here; the checks above guarantee they are non-null.
            return new AutoValue_EventInternal(name, version, record, size, timestamp, map);
        }
    }
}
