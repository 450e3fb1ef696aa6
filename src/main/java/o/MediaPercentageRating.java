/*
 * A percentage rating that round-trips through a Bundle. toBundle stores a kind tag and the
 * percent under keys "0" and "1", and CREATOR reads them back via fromBundle, which checks the tag
 * before the value. Equality and hash look only at the percent, so two unset ratings are equal.
 */
package o;

import android.os.Bundle;
import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.util.Assertions;
import com.google.common.base.Objects;

/**
 * Holds a percentage in [0, 100], or -1 when no percent is set.
 */
public final class MediaPercentageRating extends MediaRating {
    public static final Bundleable.Creator<MediaPercentageRating> CREATOR = bundle -> fromBundle(bundle);
    private final float percent;

    public MediaPercentageRating() {
        // -1 marks the unset form. The checked constructor would reject it.
        this.percent = -1.0f;
    }

    public MediaPercentageRating(float f) {
        // NaN fails this check as well, so the float == in equals is always reflexive.
        Assertions.checkArgument(f >= 0.0f && f <= 100.0f, "percent must be in the range of [0, 100]");
        this.percent = f;
    }

    @Override
    public final int hashCode() {
        return Objects.hashCode(this.percent);
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z = false;
        if (!(obj instanceof MediaPercentageRating)) {
            return false;
        }
        if (this.percent == ((MediaPercentageRating) obj).percent) {
            z = true;
        }
        return z;
    }

    @Override
    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        // Tag 1 marks this kind; MediaStarRating writes 2 under the same key, so fromBundle can
        // tell them apart.
        bundle.putInt(fieldKey(0), 1);
        bundle.putFloat(fieldKey(1), this.percent);
        return bundle;
    }

    /**
     * A missing or different tag makes checkState throw IllegalStateException before the percent
     * is read.
     */
    private static MediaPercentageRating fromBundle(Bundle bundle) {
        boolean z = true;
        // Tag 1 must match what toBundle writes. A bundle written by another kind fails
        // checkState.
        if (bundle.getInt(fieldKey(0), -1) != 1) {
            z = false;
        }
        Assertions.checkState(z);
        // An unset rating was written as -1, so it reads back unset and the round trip keeps its
        // form.
        float f = bundle.getFloat(fieldKey(1), -1.0f);
        // A missing percent reads back as -1 and becomes the unset form.
        return f == -1.0f ? new MediaPercentageRating() : new MediaPercentageRating(f);
    }

    private static String fieldKey(int i) {
        return Integer.toString(i, 36);
    }
}
