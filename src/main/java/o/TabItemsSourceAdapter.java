/*
 * ExoPlayer ExtractorsFactory that returns the TabItems default extractors. The URI and header
 * variant ignores both arguments and builds its list through TabItemsSourceDefaults.
 */
package o;

import android.net.Uri;

import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;

import java.util.List;
import java.util.Map;

public final class TabItemsSourceAdapter implements ExtractorsFactory {
    @Override
    public final Extractor[] createExtractors() {
        return TabItems.createDefaults();
    }

    @Override
    public Extractor[] createExtractors(Uri url, Map<String, List<String>> headers) {
        return TabItemsSourceDefaults.createItems(this);
    }
}
