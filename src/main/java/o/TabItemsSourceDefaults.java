/*
 * Returns the given factory's extractors without looking at any uri or headers, for callers of the
 * form that takes a uri.
 */
package o;

import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;

/** The default of ExtractorsFactory.createExtractors(uri, headers): the factory's own extractors, whatever the uri. */
public final class TabItemsSourceDefaults {
    private TabItemsSourceDefaults() {
    }

    public static Extractor[] createItems(ExtractorsFactory factory) {
        return factory.createExtractors();
    }
}
