/*
 * Static helpers that give a media type string for an upload. fromFile goes by the file's path
 * through FileHelper, and fromUri asks the content resolver. Neither substitutes a default, so
 * callers must handle a missing type.
 */
package o;

import android.content.Context;
import android.net.Uri;

import java.io.File;

import common.FileHelper;

/** The media type of a file to upload, from its name or from the content provider behind a URI. */
public final class MimeTypes {
    private MimeTypes() {
    }

    /** From the file's extension; null when it has none or the extension is unknown. */
    public static String fromFile(File file) {
        // The whole path is passed, not just the file name, so FileHelper finds the extension
        // within the full path.
        return FileHelper.INSTANCE.getMimeType(file.getPath());
    }

    /** As the URI's content provider reports it; null when it does not say. */
    public static String fromUri(Context context, Uri uri) {
        return context.getContentResolver().getType(uri);
    }
}
