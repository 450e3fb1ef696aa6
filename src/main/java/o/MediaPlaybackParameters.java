/*
 * Holds speed and pitch for playback, final and checked positive at construction. The constructor
 * also stores speed times 1000, rounded to an int, which scaleUs multiplies into a time; withSpeed
 * makes a new instance with a new speed and the same pitch. toBundle writes speed and pitch under
 * keys "0" and "1", and the static block builds a reader for that format.
 */
package o;

import android.os.Bundle;
import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.Util;

public final class MediaPlaybackParameters implements Bundleable {
    public static final MediaPlaybackParameters DEFAULT = new MediaPlaybackParameters(1.0f);
    public final float pitch;
    /**
     * Speed times 1000, rounded: speed 1.0 gives 1000 and 0.3333 gives 333, so scaleUs keeps only
     * three decimals of speed.
     */
    private final int scaledUs;
    public final float speed;

    @Override
    public final String toString() {
        // formatInvariant ignores the device locale, so speed 1.5 prints as 1.50 with a dot on
        // every device.
        return Util.formatInvariant("PlaybackParameters(speed=%.2f, pitch=%.2f)", new Object[]{Float.valueOf(this.speed), Float.valueOf(this.pitch)});
    }

    static {
        // The creator is built here but never kept.
        Bundleable.Creator<MediaPlaybackParameters> creator = bundle -> {
            // Missing keys default to 1.0, the same values as DEFAULT.
            float f = bundle.getFloat(fieldKey(0), 1.0f);
            float f2 = bundle.getFloat(fieldKey(1), 1.0f);
            return new MediaPlaybackParameters(f, f2);
        };
    }

    public MediaPlaybackParameters(float f) {
        this(f, 1.0f);
    }

    /**
     * Speed and pitch must be above zero, and NaN is rejected too, so float equality stays
     * consistent with the raw-bit hash.
     */
    public MediaPlaybackParameters(float f, float f2) {
        // checkState throws IllegalStateException, not IllegalArgumentException, for a zero or
        // negative value.
        Assertions.checkState(f > 0.0f);
        Assertions.checkState(f2 > 0.0f);
        this.speed = f;
        this.pitch = f2;
        this.scaledUs = Math.round(f * 1000.0f);
    }

    /**
     * Returns timeUs times speed times 1000. For example, 2000 at speed 1.5 gives 3,000,000.
     * Speeds below 0.0005 round to 0, and large times can overflow the long.
     */
    public final long scaleUs(long timeUs) {
        return timeUs * this.scaledUs;
    }

    public final MediaPlaybackParameters withSpeed(float f) {
        // Goes through the checked constructor, so a non-positive speed throws here as well.
        return new MediaPlaybackParameters(f, this.pitch);
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z = true;
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        MediaPlaybackParameters parameters = (MediaPlaybackParameters) obj;
        if (this.speed != parameters.speed || this.pitch != parameters.pitch) {
            z = false;
        }
        return z;
    }

    @Override
    public final int hashCode() {
        // Starts from 17 × 31 = 527, then multiplies by 31 before adding pitch, so swapping speed
        // and pitch usually changes the hash.
        return ((Float.floatToRawIntBits(this.speed) + 527) * 31) + Float.floatToRawIntBits(this.pitch);
    }

    @Override
    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putFloat(fieldKey(0), this.speed);
        bundle.putFloat(fieldKey(1), this.pitch);
        return bundle;
    }

    /**
     * Keys are the index written in base 36, so 0 and 1 become "0" and "1".
     */
    private static String fieldKey(int i) {
        return Integer.toString(i, 36);
    }
}
