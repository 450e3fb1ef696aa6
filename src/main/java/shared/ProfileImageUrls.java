/*
 * Resolves relative profile image paths against a base read once from a system property, and
 * leaves every other input untouched.
 */
package shared;

import android.content.Context;
import android.net.Uri;

/**
 * Profile picture addresses as the chat push carries them: an address with a scheme is kept, a
 * relative one is resolved against the image host (the setting profile.images.base.url); without
 * that setting a relative address is kept as it came.
 */
public final class ProfileImageUrls {
    private final String baseUrl;

    private ProfileImageUrls(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public static ProfileImageUrls forContext(Context context) {
        return new ProfileImageUrls(System.getProperty("profile.images.base.url", ""));
    }

    public String absoluteUrl(String url) {
        // Null, empty and absolute URLs come back unchanged, and so does every URL while the base
        // is empty.
        if (url == null || url.isEmpty() || Uri.parse(url).getScheme() != null || baseUrl.isEmpty()) {
            return url;
        }
        // The leading slash is dropped, so "/a/b.png" appends "a/b.png" under the base's path, and
        // the path is taken as already encoded.
        return Uri.parse(baseUrl).buildUpon().appendEncodedPath(url.startsWith("/") ? url.substring(1) : url).build().toString();
    }
}
