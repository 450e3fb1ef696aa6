/*
 * Static helper that reads the site id from the AppInfoProvider singleton and returns it as a
 * String through String.valueOf.
 */
package o;

import common.AppInfoProvider;
import common.DeviceProvider;

/** The site (the app's site id) a request is made for (BaseRequest). */
public final class SiteResolver {
    private SiteResolver() {
    }

    public static String getSite(DeviceProvider device) {
        return String.valueOf(AppInfoProvider.getInstance().getAppInfo().getSiteId());
    }
}
