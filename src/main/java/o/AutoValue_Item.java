/*
 * An immutable Item with twelve nullable properties, made by the nested Builder. The Builder
 * accepts any value, null included, and its build never fails. equals compares against any Item
 * through that Item's getters rather than its fields, so an instance can equal a different Item
 * implementation with the same values. hashCode mixes the same twelve fields in the same order, so
 * equal objects always hash alike. toString lists all twelve by name in declared order.
 */
package o;

/**
 * The value class behind Item (what AutoValue generates for it): the twelve properties, compared by value; every
 * property may be null.
 */
final class AutoValue_Item extends Item {
    /**
     * All fields are final and match Item's abstract getters one to one, so an instance never
     * changes after build.
     */
    private final String title;
    private final String name;
    private final String id;
    private final String url;
    private final String extra;
    private final String type;
    private final String image;
    private final String description;
    private final String label;
    private final String subtitle;
    private final String key;
    private final Integer count;

    /**
     * The constructor is private, so only Builder.build calls it; the arguments follow the
     * declared field order.
     */
    private AutoValue_Item(String title, String name, String id, String url, String extra, String type, String image, String description, String label, String subtitle, String key, Integer count) {
        this.title = title;
        this.name = name;
        this.id = id;
        this.url = url;
        this.extra = extra;
        this.type = type;
        this.image = image;
        this.description = description;
        this.label = label;
        this.subtitle = subtitle;
        this.key = key;
        this.count = count;
    }

    /**
     * Getters return the stored references as they are, nulls included.
     */
    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public String getUrl() {
        return url;
    }

    @Override
    public String getExtra() {
        return extra;
    }

    @Override
    public String getType() {
        return type;
    }

    @Override
    public String getImage() {
        return image;
    }

    @Override
    public String getDescription() {
        return description;
    }

    @Override
    public String getLabel() {
        return label;
    }

    @Override
    public String getSubtitle() {
        return subtitle;
    }

    @Override
    public String getKey() {
        return key;
    }

    @Override
    public Integer getCount() {
        return count;
    }

    @Override
    public String toString() {
        // Null properties print as the text null, so an all-null Item shows every name followed by
        // =null.
        return "Item{"
            + "title=" + title
            + ", name=" + name
            + ", id=" + id
            + ", url=" + url
            + ", extra=" + extra
            + ", type=" + type
            + ", image=" + image
            + ", description=" + description
            + ", label=" + label
            + ", subtitle=" + subtitle
            + ", key=" + key
            + ", count=" + count
            + "}";
    }

    @Override
    public boolean equals(Object o) {
        // The identity check comes first and skips the twelve field comparisons.
        if (o == this) {
            return true;
        }
        // instanceof is also false for null, so equals(null) returns false without any field
        // access.
        if (!(o instanceof Item)) {
            return false;
        }
        Item that = (Item) o;
        // Objects.equals treats two nulls as equal, so two Items with every property null are
        // equal. count compares by Integer value, so two separately boxed 5s match.
        return java.util.Objects.equals(this.title, that.getTitle())
            && java.util.Objects.equals(this.name, that.getName())
            && java.util.Objects.equals(this.id, that.getId())
            && java.util.Objects.equals(this.url, that.getUrl())
            && java.util.Objects.equals(this.extra, that.getExtra())
            && java.util.Objects.equals(this.type, that.getType())
            && java.util.Objects.equals(this.image, that.getImage())
            && java.util.Objects.equals(this.description, that.getDescription())
            && java.util.Objects.equals(this.label, that.getLabel())
            && java.util.Objects.equals(this.subtitle, that.getSubtitle())
            && java.util.Objects.equals(this.key, that.getKey())
            && java.util.Objects.equals(this.count, that.getCount());
    }

    @Override
    public int hashCode() {
        // Starts at 1 and, for each field in declared order, multiplies by 1000003 and then XORs
        // in the field's hash, with null counting as 0. Overflow wraps silently. With only title
        // set to "a" (hash 97), the first step gives 1000003 ^ 97 = 999970, and every later null
        // field multiplies again. Reordering these lines changes every hash, but equal Items still
        // hash alike.
        int h = 1;
        h = h * 1000003 ^ (title == null ? 0 : title.hashCode());
        h = h * 1000003 ^ (name == null ? 0 : name.hashCode());
        h = h * 1000003 ^ (id == null ? 0 : id.hashCode());
        h = h * 1000003 ^ (url == null ? 0 : url.hashCode());
        h = h * 1000003 ^ (extra == null ? 0 : extra.hashCode());
        h = h * 1000003 ^ (type == null ? 0 : type.hashCode());
        h = h * 1000003 ^ (image == null ? 0 : image.hashCode());
        h = h * 1000003 ^ (description == null ? 0 : description.hashCode());
        h = h * 1000003 ^ (label == null ? 0 : label.hashCode());
        h = h * 1000003 ^ (subtitle == null ? 0 : subtitle.hashCode());
        h = h * 1000003 ^ (key == null ? 0 : key.hashCode());
        // Integer.hashCode is the int value itself, so a count of 7 contributes 7.
        h = h * 1000003 ^ (count == null ? 0 : count.hashCode());
        return h;
    }

    /**
     * Plain setters with no null checks. Each returns the builder so calls chain, and a setter
     * called twice keeps the last value.
     */
    static final class Builder extends Item.Builder {
        private String title;
        private String name;
        private String id;
        private String url;
        private String extra;
        private String type;
        private String image;
        private String description;
        private String label;
        private String subtitle;
        private String key;
        private Integer count;

        @Override
        public Item.Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        @Override
        public Item.Builder setName(String name) {
            this.name = name;
            return this;
        }

        @Override
        public Item.Builder setId(String id) {
            this.id = id;
            return this;
        }

        @Override
        public Item.Builder setUrl(String url) {
            this.url = url;
            return this;
        }

        @Override
        public Item.Builder setExtra(String extra) {
            this.extra = extra;
            return this;
        }

        @Override
        public Item.Builder setType(String type) {
            this.type = type;
            return this;
        }

        @Override
        public Item.Builder setImage(String image) {
            this.image = image;
            return this;
        }

        @Override
        public Item.Builder setDescription(String description) {
            this.description = description;
            return this;
        }

        @Override
        public Item.Builder setLabel(String label) {
            this.label = label;
            return this;
        }

        @Override
        public Item.Builder setSubtitle(String subtitle) {
            this.subtitle = subtitle;
            return this;
        }

        @Override
        public Item.Builder setKey(String key) {
            this.key = key;
            return this;
        }

        @Override
        public Item.Builder setCount(Integer count) {
            this.count = count;
            return this;
        }

        /**
         * Never throws, because unset properties simply stay null. The builder can be reused, and
         * each build makes a new Item from its current values.
         */
        @Override
        public Item build() {
            return new AutoValue_Item(title, name, id, url, extra, type, image, description, label, subtitle, key, count);
        }
    }
}
