/*
 * Abstract value holding an id, name and timestamp; builder() returns a ContentSummaryImpl builder
 * whose setters each return the builder for chaining until build() produces the instance.
 */
package o;

public abstract class ContentSummary {

    public static abstract class Builder {
        public abstract ContentSummary build();

        public abstract Builder setId(long id);

        public abstract Builder setName(String name);

        public abstract Builder setTimestamp(long timestamp);
    }

    public static Builder builder() {
        return new ContentSummaryImpl.Builder();
    }

    public abstract long getId();

    public abstract String getName();

    public abstract long getTimestamp();
}
