/*
 * A star rating that round-trips through a Bundle. toBundle stores tag 2, maxStars and starRating
 * under keys "0", "1" and "2", and CREATOR rebuilds it through fromBundle after checking the tag.
 * Both constructors reject a maxStars below 1. The one-argument form stores the unrated marker,
 * which the two-argument form's range check would refuse. Equality and hash use both fields, so 2
 * of 5 and 2 of 10 differ.
 */
package o;

import android.os.Bundle;
import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.util.Assertions;
import com.google.common.base.Objects;

/**
 * Rating out of maxStars, with starRating -1 meaning not rated.
 */
public final class MediaStarRating extends MediaRating {
    public static final Bundleable.Creator<MediaStarRating> CREATOR = bundle -> fromBundle(bundle);
    private final int maxStars;
    private final float starRating;

    public MediaStarRating(int i) {
        Assertions.checkArgument(i > 0, "maxStars must be a positive integer");
        this.maxStars = i;
        this.starRating = -1.0f;
    }

    public MediaStarRating(int i, float f) {
        Assertions.checkArgument(i > 0, "maxStars must be a positive integer");
        // Both ends are inclusive. With 5 stars, 0 and 5.0 pass and 5.5 fails.
        Assertions.checkArgument(f >= 0.0f && f <= i, "starRating is out of range [0, maxStars]");
        this.maxStars = i;
        this.starRating = f;
    }

    @Override
    public final int hashCode() {
        return Objects.hashCode(this.maxStars, this.starRating);
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z = false;
        if (!(obj instanceof MediaStarRating)) {
            return false;
        }
        MediaStarRating rating = (MediaStarRating) obj;
        if (this.maxStars == rating.maxStars && this.starRating == rating.starRating) {
            z = true;
        }
        return z;
    }

    @Override
    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        // Tag 2 lets fromBundle reject bundles written by other kinds.
        bundle.putInt(fieldKey(0), 2);
        bundle.putInt(fieldKey(1), this.maxStars);
        bundle.putFloat(fieldKey(2), this.starRating);
        return bundle;
    }

    private static MediaStarRating fromBundle(Bundle bundle) {
        boolean z = true;
        // A missing tag reads as -1 and fails just like a wrong one, such as
        // MediaPercentageRating's 1.
        if (bundle.getInt(fieldKey(0), -1) != 2) {
            z = false;
        }
        Assertions.checkState(z);
        // A missing maxStars falls back to 5. A missing rating falls back to -1, which gives the
        // unrated form.
        int i = bundle.getInt(fieldKey(1), 5);
        float f = bundle.getFloat(fieldKey(2), -1.0f);
        // An unrated rating was written as -1 and reads back unrated; a stored rating above
        // maxStars makes the constructor throw IllegalArgumentException.
        return f == -1.0f ? new MediaStarRating(i) : new MediaStarRating(i, f);
    }

    private static String fieldKey(int i) {
        return Integer.toString(i, 36);
    }
}
