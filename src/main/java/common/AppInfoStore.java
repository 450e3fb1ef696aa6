/*
 * clear() wipes every key of the app's preferences through the device database; the write is
 * applied asynchronously.
 */
package common;

import com.app.dream11.core.factory.ServiceFactory;

/** The app's local info (the stored preferences); cleared on logout. */
public class AppInfoStore {
    public void clear() {
        ServiceFactory.getInstance().getDevice().getDatabase().getPrefs().clear();
    }
}
