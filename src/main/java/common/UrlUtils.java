/*
 * Decides whether a link belongs to the site named by APP_HOST by parsing it and checking its
 * scheme and host.
 */
package common;

import android.net.Uri;

/** Links of the app's own site (chat invites, leaderboards, guidelines), which the app opens itself. */
public final class UrlUtils {
    private static final String APP_HOST = "app.example";

    private UrlUtils() {
    }

    /** True for an http(s) link whose host is the app's site or one of its subdomains. */
    public static boolean isInAppUrl(String url) {
        if (url == null) {
            return false;
        }
        Uri uri = Uri.parse(url);
        String host = uri.getHost();
        String scheme = uri.getScheme();
        return host != null && ("http".equals(scheme) || "https".equals(scheme))
                && (host.equals(APP_HOST) || host.endsWith("." + APP_HOST));
    }
}
