package common;

import com.app.dream11.core.factory.ServiceFactory;

/**
 * Sends the app's events.
 */
public interface EventService {
    /** The link of the engagement campaign the user last opened (stored as "ct_uri"; "" when none). */
    default String getUri() {
        String uri = ServiceFactory.getInstance().getDevice().getDatabase().getPrefs()
                .getString("ct_uri", "");
        return uri != null ? uri : "";
    }
}
