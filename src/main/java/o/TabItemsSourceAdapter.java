package o;

import android.net.Uri;

import java.util.Map;

/**
 * Both overloads delegate, and the url and headers arguments are never used.
 */
public final class TabItemsSourceAdapter implements TabItemsSource {
    @Override
    public final TabItem[] createItems() {
        return TabItems.createDefaults();
    }

    @Override
    public TabItem[] createItems(Uri url, Map headers) {
        return TabItemsSourceDefaults.createItems(this);
    }
}
