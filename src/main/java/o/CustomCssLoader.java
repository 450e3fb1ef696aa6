/*
 * Downloads and caches two web assets on background threads: a custom CSS file and a zipped
 * bundle. The cached path, source URL, download time and bundle version are kept in the shared
 * preferences held by PreferenceStore. fetchCustomCss and fetchBundle are the entry points: each
 * starts a new thread that runs loadCustomCss or updateBundle, and those report back through a
 * Function1 callback. loadCustomCss reuses the cached CSS when it is fresh, came from the same URL
 * and is still on disk; otherwise it calls download. updateBundle reads a remote version manifest
 * and calls unzip only when the stored version differs or the bundle directory is missing.
 */
package o;

import android.content.SharedPreferences;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.Unit;
import kotlin.io.TextStreamsKt;
import kotlin.jvm.functions.Function1;
import kotlin.text.Charsets;

public final class CustomCssLoader
{
    /**
     * Eagerly built singleton; every method is static, so the instance holds no state.
     */
    public static final CustomCssLoader INSTANCE;
    
    static {
        INSTANCE = new CustomCssLoader();
    }
    
    /**
     * Copies the body at url into a fixed CSS file under filePath, then records the file's path,
     * the source URL and the current time. It returns the path. Any failure, including a checked
     * IOException, propagates unchanged through rethrow.
     */
    public static String download(final String url, final String filePath) {
        try {
            final String directory = filePath + "/haptik-custom-css/";
            // mkdirs returns false when the directory already exists; the result is ignored, so a
            // repeat download overwrites the existing file.
            new File(directory).mkdirs();
            final URL cssUrl = new URL(url);
            cssUrl.openConnection();
            final InputStream openStream = cssUrl.openStream();
            final InputStream source = new BufferedInputStream(openStream);
            final OutputStream target = new FileOutputStream(directory + "haptik-custom-css.css");
            final byte[] buffer = new byte[4096];
            // Copies in 4096-byte chunks until read returns -1 at end of stream.
            while (true) {
                final int read = source.read(buffer);
                if (read == -1) {
                    break;
                }
                target.write(buffer, 0, read);
            }
            target.close();
            source.close();
            openStream.close();
            final String path = new File(directory + "haptik-custom-css.css").getPath();
            final SharedPreferences preferences = PreferenceStore.haptikPreferences;
            final SharedPreferences.Editor edit = preferences.edit();
            edit.putString("custom_css_file_local_path", path);
            edit.putString("custom_css_file_url", url);
            edit.apply();
            // The timestamp is written after the path and URL; loadCustomCss measures cache age
            // from it.
            final long currentTimeMillis = System.currentTimeMillis();
            final SharedPreferences preferences2 = PreferenceStore.haptikPreferences;
            final SharedPreferences.Editor edit2 = preferences2.edit();
            edit2.putLong("custom_css_download_timestamp", currentTimeMillis);
            edit2.apply();
            return path;
        }
        catch (Throwable t) {
            // rethrow never returns, so this throw only satisfies the compiler's definite-return
            // check.
            throw rethrow(t);
        }
    }
    
    /**
     * Reports DOWNLOADING first, then AVAILABLE or NOT_AVAILABLE. On an IOException or
     * JSONException it reports NOT_AVAILABLE and clears the stored version. Any other throwable
     * propagates unchanged.
     */
    public static final void updateBundle(final Function1 updateBundleStatus, final String filePath) {
        try {
            try {
                updateBundleStatus.invoke(ai.haptik.android.wrapper.sdk.a.DOWNLOADING);
                final URL url = new URL("https://toolassets.haptikapi.com/platform/javascript-xdk/production/wrapper_sdk/version.json");
                final String body = new String(TextStreamsKt.readBytes(url), Charsets.UTF_8);
                final JSONObject jsonObject = new JSONObject(body);
                final String latestBundleVersion = jsonObject.getString("webSDKVersion");
                final String bundleUrl = jsonObject.getString("package-path");
                final String bundleDirectory = filePath + "/haptik/";
                final SharedPreferences preferences = PreferenceStore.haptikPreferences;
                final String storedVersion = preferences.getString("bundle_version_number", "");
                // Example: stored "1.2" and manifest "1.3" triggers unzip; matching versions with
                // the directory deleted also triggers unzip. bundleDirectory ends in "/" because
                // unzip appends entry names to it directly.
                if (!storedVersion.equals(latestBundleVersion) || !new File(bundleDirectory).exists()) {
                    unzip(bundleUrl, bundleDirectory);
                }
                // AVAILABLE is reported before the version is saved, and the version is saved even
                // when no unzip was needed.
                updateBundleStatus.invoke(ai.haptik.android.wrapper.sdk.a.AVAILABLE);
                final SharedPreferences preferences2 = PreferenceStore.haptikPreferences;
                final SharedPreferences.Editor edit = preferences2.edit();
                edit.putString("bundle_version_number", latestBundleVersion);
                edit.apply();
            }
            catch (IOException | JSONException ex) {
                updateBundleStatus.invoke(ai.haptik.android.wrapper.sdk.a.NOT_AVAILABLE);
                final SharedPreferences preferences3 = PreferenceStore.haptikPreferences;
                final SharedPreferences.Editor edit2 = preferences3.edit();
                edit2.putString("bundle_version_number", "");
                edit2.apply();
            }
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
    }
    
    /**
     * Age is measured in units of CacheTiming.millisPerUnit. Elapsed milliseconds are divided with
     * integer division, so a file aged 1.9 units counts as 1 and still passes against maxAge 2.
     */
    public static final void loadCustomCss(final long maxAge, final String customCssFileUrl, final String filePath, final Function1 callback) {
        try {
            // download() rethrows its IOException without declaring it
            if (false) {
                throw (IOException) null;
            }
            final SharedPreferences preferences = PreferenceStore.haptikPreferences;
            // When no download was ever recorded, a fixed fallback timestamp stands in.
            final long downloadTimestamp = preferences.getLong("custom_css_download_timestamp", 1640975400000L);
            final SharedPreferences preferences2 = PreferenceStore.haptikPreferences;
            final String storedUrl = preferences2.getString("custom_css_file_url", "");
            final CacheTiming.Companion companion = CacheTiming.Companion;
            final long currentTimeMillis = System.currentTimeMillis();
            final CacheTiming.Companion companion2 = CacheTiming.Companion;
            // A cache hit needs all three conditions: age below maxAge, the same URL as last time,
            // and the CSS file still present.
            if ((currentTimeMillis - downloadTimestamp) / CacheTiming.millisPerUnit < maxAge && storedUrl.equals(customCssFileUrl)) {
                if (new File(filePath + "/haptik-custom-css/haptik-custom-css.css").exists()) {
                    final SharedPreferences preferences3 = PreferenceStore.haptikPreferences;
                    final String localPath = preferences3.getString("custom_css_file_local_path", "");
                    // Returns the path stored in preferences, not the path just checked for
                    // existence.
                    callback.invoke(new HaptikWebView(true, localPath));
                    return;
                }
            }
            // Any miss (stale, different URL or missing file) downloads the file afresh and
            // overwrites it.
            final String download = download(customCssFileUrl, filePath);
            callback.invoke(new HaptikWebView(true, download));
        }
        catch (IOException ex) {
            final StringBuilder append = new StringBuilder().append("Error while downloading Custom CSS file (");
            final String message = ex.getMessage();
            append.append((Object)message).append(')');
            callback.invoke(new HaptikWebView(false, append.toString()));
        }
    }
    
    /**
     * Streams a remote zip and writes each entry to targetDirectory plus the entry name, so
     * targetDirectory must end with a separator.
     */
    public static void unzip(final String url, final String targetDirectory) throws IOException {
        new File(targetDirectory).mkdirs();
        final URL bundleUrl = new URL(url);
        bundleUrl.openConnection();
        final InputStream openStream = new DataInputStream(bundleUrl.openStream());
        final ZipInputStream zipStream = new ZipInputStream(new BufferedInputStream(openStream));
        // The trailing separator stops a sibling such as "/data/bx" from matching the prefix of
        // "/data/b".
        final String canonicalTarget = new File(targetDirectory).getCanonicalPath() + File.separator;
        while (true) {
            final ZipEntry nextEntry = zipStream.getNextEntry();
            if (nextEntry == null) {
                break;
            }
            final String name = nextEntry.getName();
            final String entryPath = targetDirectory + name;
            // Entries that would land outside the target directory are skipped
            if (!new File(entryPath).getCanonicalPath().startsWith(canonicalTarget)) {
                continue;
            }
            if (nextEntry.isDirectory()) {
                new File(entryPath).mkdirs();
                continue;
            }
            final OutputStream target = new BufferedOutputStream(new FileOutputStream(entryPath));
            final byte[] buffer = new byte[4096];
            while (true) {
                // read returns -1 at the end of the current entry, not of the whole archive;
                // getNextEntry then moves on.
                final int read = zipStream.read(buffer);
                if (read == -1) {
                    break;
                }
                target.write(buffer, 0, read);
            }
            target.close();
        }
        zipStream.close();
        openStream.close();
    }
    
    /**
     * An empty URL fails synchronously on the calling thread. Otherwise the callback runs on the
     * new worker thread, so UI work in it needs its own thread switch.
     */
    public static void fetchCustomCss(final String customCssFileUrl, final long maxAge, final String filePath, final Function1<? super HaptikWebView, Unit> callback) {
        if (customCssFileUrl.length() == 0) {
            callback.invoke(new HaptikWebView(false, "Custom CSS URL was empty"));
            return;
        }
        new Thread(new Runnable() {
            public void run() {
                loadCustomCss(maxAge, customCssFileUrl, filePath, callback);
            }
        }).start();
    }
    
    /**
     * Each call starts a separate thread, and the status callback is invoked on that worker
     * thread.
     */
    public static void fetchBundle(final String filePath, final Function1<? super ai.haptik.android.wrapper.sdk.a, Unit> updateBundleStatus) {
        new Thread(new Runnable() {
            public void run() {
                updateBundle(updateBundleStatus, filePath);
            }
        }).start();
    }
    
    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        // The cast is erased at runtime, so the original throwable leaves as-is whether checked or
        // not. The declared return type lets callers write throw rethrow(t).
        throw (T) thrown;
    }
}
