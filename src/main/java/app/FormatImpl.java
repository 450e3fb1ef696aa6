/*
 * Immutable holder of nine format fields, set in the constructor and returned unchanged by the
 * getters. equals compares with any MediaInfo.Format through its getters, and hashCode combines
 * the same nine fields, so equal formats hash alike. The three strings may be null and are
 * compared and hashed null-safely.
 */
package app;

/**
 * The value class behind MediaInfo.Format.create, compared by value.
 */
final class FormatImpl extends MediaInfo.Format {
    private final int sampleRate;
    private final String id;
    private final int bitDepth;
    private final long duration;
    private final long bitrate;
    private final boolean stereo;
    private final int channelCount;
    private final String codec;
    private final String language;

    /**
     * No argument is checked, and several share a type (sampleRate, bitDepth and channelCount are
     * ints; duration and bitrate are longs), so swapped arguments compile silently; callers must
     * keep this order.
     */
    FormatImpl(int sampleRate, String id, int bitDepth, long duration, long bitrate, boolean stereo, int channelCount, String codec, String language) {
        this.sampleRate = sampleRate;
        this.id = id;
        this.bitDepth = bitDepth;
        this.duration = duration;
        this.bitrate = bitrate;
        this.stereo = stereo;
        this.channelCount = channelCount;
        this.codec = codec;
        this.language = language;
    }

    @Override
    public int getSampleRate() {
        return sampleRate;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public int getBitDepth() {
        return bitDepth;
    }

    @Override
    public long getDuration() {
        return duration;
    }

    @Override
    public long getBitrate() {
        return bitrate;
    }

    @Override
    public boolean isStereo() {
        return stereo;
    }

    @Override
    public int getChannelCount() {
        return channelCount;
    }

    @Override
    public String getCodec() {
        return codec;
    }

    @Override
    public String getLanguage() {
        return language;
    }

    @Override
    public String toString() {
        // Null strings print as null.
        return "Format{" + "sampleRate=" + sampleRate + ", " + "id=" + id + ", " + "bitDepth=" + bitDepth + ", " + "duration=" + duration + ", " + "bitrate=" + bitrate + ", " + "stereo=" + stereo + ", " + "channelCount=" + channelCount + ", " + "codec=" + codec + ", " + "language=" + language + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any implementation of MediaInfo.Format can be equal, not only this class.
        if (!(o instanceof MediaInfo.Format)) {
            return false;
        }
        MediaInfo.Format that = (MediaInfo.Format) o;
        // Primitives compare with ==, and id, codec and language with Objects.equals, so null
        // equals null.
        return sampleRate == that.getSampleRate()
                && java.util.Objects.equals(id, that.getId())
                && bitDepth == that.getBitDepth()
                && duration == that.getDuration()
                && bitrate == that.getBitrate()
                && stereo == that.isStereo()
                && channelCount == that.getChannelCount()
                && java.util.Objects.equals(codec, that.getCodec())
                && java.util.Objects.equals(language, that.getLanguage());
    }

    @Override
    public int hashCode() {
        // Uses the same nine fields as equals, so objects equal by equals hash alike; null strings
        // add 0.
        return java.util.Objects.hash(sampleRate, id, bitDepth, duration, bitrate, stereo, channelCount, codec, language);
    }
}
