/*
 * Supplies ExoPlayer's default extractors from a new DefaultExtractorsFactory on each call, so
 * callers never share extractor instances.
 */
package o;

import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.extractor.Extractor;

/** The extractors TabItemsSourceAdapter makes: ExoPlayer's default set, new on each call. */
public final class TabItems {
    private TabItems() {
    }

    public static Extractor[] createDefaults() {
        return new DefaultExtractorsFactory().createExtractors();
    }
}
