/*
 * Immutable holder of the three MediaInfo parts that rejects null for any of them at construction.
 * It compares by value against any MediaInfo, not only this class.
 */
package app;

/**
 * The value class behind MediaInfo.create: track, meta and format, compared by value.
 */
final class MediaInfoImpl extends MediaInfo {
    private final MediaInfo.Track track;
    private final MediaInfo.Meta meta;
    private final MediaInfo.Format format;

    MediaInfoImpl(MediaInfo.Track track, MediaInfo.Meta meta, MediaInfo.Format format) {
        // Each part is checked just before it is stored, in the order track, meta, format, so the
        // first null found fails with a message naming that part.
        if (track == null) {
            throw new NullPointerException("Null track");
        }
        this.track = track;
        if (meta == null) {
            throw new NullPointerException("Null meta");
        }
        this.meta = meta;
        if (format == null) {
            throw new NullPointerException("Null format");
        }
        this.format = format;
    }

    @Override
    public MediaInfo.Track getTrack() {
        return track;
    }

    @Override
    public MediaInfo.Meta getMeta() {
        return meta;
    }

    @Override
    public MediaInfo.Format getFormat() {
        return format;
    }

    @Override
    public String toString() {
        return "MediaInfo{" + "track=" + track + ", " + "meta=" + meta + ", " + "format=" + format + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Compares through the other object's getters, so a different MediaInfo implementation
        // with equal parts also counts as equal.
        if (!(o instanceof MediaInfo)) {
            return false;
        }
        MediaInfo that = (MediaInfo) o;
        return java.util.Objects.equals(track, that.getTrack())
                && java.util.Objects.equals(meta, that.getMeta())
                && java.util.Objects.equals(format, that.getFormat());
    }

    @Override
    public int hashCode() {
        // Hashes the same three parts that equals compares, so two equal instances of this class
        // get the same hash.
        return java.util.Objects.hash(track, meta, format);
    }
}
