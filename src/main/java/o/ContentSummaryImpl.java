/*
 * The Builder collects the three values in nullable fields, and build turns them into an immutable
 * instance whose getters return them unchanged. Since the builder rejects a null name and build
 * checks every field, each built instance has all three values, with a non-null name.
 */
package o;

/**
 * The value class behind ContentSummary (its builder checks that every field was set).
 */
final class ContentSummaryImpl extends ContentSummary {
    private final long id;
    private final String name;
    private final long timestamp;

    private ContentSummaryImpl(long id, String name, long timestamp) {
        this.id = id;
        this.name = name;
        this.timestamp = timestamp;
    }

    @Override
    public long getId() {
        return id;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public long getTimestamp() {
        return timestamp;
    }

    static final class Builder extends ContentSummary.Builder {
        /**
         * Boxed Long, so null can mean not yet set; a primitive field could not tell an unset
         * value from a set 0.
         */
        private Long id;
        private String name;
        private Long timestamp;

        @Override
        public ContentSummary build() {
            if (id == null || name == null || timestamp == null) {
                // Names every missing property at once. Example: with only name set, the message
                // is "Missing required properties: id timestamp".
                throw new IllegalStateException("Missing required properties:"
                        + (id == null ? " id" : "") + (name == null ? " name" : "") + (timestamp == null ? " timestamp" : ""));
            }
            return new ContentSummaryImpl(id, name, timestamp);
        }

        @Override
        public ContentSummary.Builder setId(long id) {
            this.id = id;
            return this;
        }

        @Override
        public ContentSummary.Builder setName(String name) {
            // Rejects null right away, so a name that was explicitly set is never null by the time
            // build runs.
            if (name == null) {
                throw new NullPointerException("Null name");
            }
            this.name = name;
            return this;
        }

        @Override
        public ContentSummary.Builder setTimestamp(long timestamp) {
            // Setting a value again overwrites it, and build does not clear the fields, so
            // repeated builds give instances with the same values.
            this.timestamp = timestamp;
            return this;
        }
    }
}
