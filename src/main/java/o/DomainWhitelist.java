/*
 * Decides whether a URI may be handled by matching its host against a string-array resource. The
 * array is read once and cached statically. A missing resource or a URI without a host is always
 * allowed.
 */
package o;

import android.content.Context;
import android.content.res.Resources;

import java.net.URI;

public class DomainWhitelist {
    private static String[] whitelistedDomains;

    public static boolean isUrlAllowed(URI uri, Context context) {
        Resources resources = context.getResources();
        int identifier = resources.getIdentifier("firebase_performance_whitelisted_domains", "array", context.getPackageName());
        if (identifier == 0) {
            return true;
        }
        PerfLogger.logAllowlistDetected();
        // Loaded on first use and reused, while the identifier lookup still runs on every call.
        if (whitelistedDomains == null) {
            whitelistedDomains = resources.getStringArray(identifier);
        }
        String host = uri.getHost();
        if (host == null) {
            return true;
        }
        for (String domain : whitelistedDomains) {
            // Substring match, so the host "a.b.com" passes for the entry "b.com".
            if (host.contains(domain)) {
                return true;
            }
        }
        return false;
    }
}
