/*
 * Declares an item of eleven string properties and an Integer count. Items are created through
 * builder(), which returns the AutoValue_Item.Builder implementation, and each getter returns what
 * the matching setter stored.
 */
package o;

public abstract class Item {
    public abstract String getTitle();

    public abstract String getName();

    public abstract String getId();

    public abstract String getUrl();

    public abstract String getExtra();

    public abstract String getType();

    public abstract String getImage();

    public abstract String getDescription();

    public abstract String getLabel();

    public abstract String getSubtitle();

    public abstract String getKey();

    /**
     * The count is an Integer rather than an int, unlike a primitive property.
     */
    public abstract Integer getCount();

    public static Builder builder() {
        // Each call gives a new, empty builder.
        return new AutoValue_Item.Builder();
    }

    public static abstract class Builder {
        /**
         * AutoValue builders throw IllegalStateException from build() if a property not marked
         * nullable was never set.
         */
        public abstract Item build();

        /**
         * Each setter returns the builder so that calls can be chained.
         */
        public abstract Builder setTitle(String val);

        public abstract Builder setName(String val);

        public abstract Builder setId(String val);

        public abstract Builder setUrl(String val);

        public abstract Builder setExtra(String val);

        public abstract Builder setType(String val);

        public abstract Builder setImage(String val);

        public abstract Builder setDescription(String val);

        public abstract Builder setLabel(String val);

        public abstract Builder setSubtitle(String val);

        public abstract Builder setKey(String val);

        public abstract Builder setCount(Integer count);
    }
}
