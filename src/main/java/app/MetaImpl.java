/*
 * Immutable Meta value holding a key, a description and a flag. Unlike MediaInfoImpl, it accepts
 * null for both strings.
 */
package app;

/**
 * The value class behind MediaInfo.Meta.create, compared by value.
 */
final class MetaImpl extends MediaInfo.Meta {
    private final String key;
    private final String description;
    private final boolean enabled;

    MetaImpl(String key, String description, boolean enabled) {
        this.key = key;
        this.description = description;
        this.enabled = enabled;
    }

    @Override
    public String getKey() {
        return key;
    }

    @Override
    public String getDescription() {
        return description;
    }

    @Override
    public boolean isEnabled() {
        return enabled;
    }

    @Override
    public String toString() {
        return "Meta{" + "key=" + key + ", " + "description=" + description + ", " + "enabled=" + enabled + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any MediaInfo.Meta implementation with equal key, description and flag counts as equal;
        // Objects.equals lets two null strings match.
        if (!(o instanceof MediaInfo.Meta)) {
            return false;
        }
        MediaInfo.Meta that = (MediaInfo.Meta) o;
        return java.util.Objects.equals(key, that.getKey())
                && java.util.Objects.equals(description, that.getDescription())
                && enabled == that.isEnabled();
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields that equals compares, with enabled boxed to a Boolean, so
        // equal instances of this class hash alike.
        return java.util.Objects.hash(key, description, enabled);
    }
}
