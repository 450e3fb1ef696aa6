package o;

import com.google.android.exoplayer2.Bundleable;

/**
 * Base of the media ratings (MediaStarRating is the star rating,
 * MediaPercentageRating the percentage one): ExoPlayer's own Rating base cannot be extended
 * outside its package, so the ratings stand on this one, bundleable like it.
 */
public abstract class MediaRating implements Bundleable {
}
