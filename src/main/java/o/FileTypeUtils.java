/*
 * Reads a file name's last extension and maps it to a MIME type, first through Android's
 * MimeTypeMap and then by checking a few image suffixes. isImage builds on getMimeType and treats
 * a null type as not an image.
 */
package o;

import android.webkit.MimeTypeMap;

import java.io.File;

public class FileTypeUtils {
    public static String getExtension(String str) {
        if (str == null) {
            return null;
        }
        // The result keeps the dot and covers only the last segment: "a.tar.gz" gives ".gz", a
        // name with no dot gives "", and null gives null.
        int lastIndexOf = str.lastIndexOf(".");
        return lastIndexOf >= 0 ? str.substring(lastIndexOf) : "";
    }

    /**
     * Example: "doc.pdf" looks up "pdf"; "notes" has no dot, so it returns
     * "application/octet-stream" without any lookup.
     */
    public static String getMimeType(File file) {
        String extension = getExtension(file.getName());
        String str = "application/octet-stream";
        if (extension.length() > 0) {
            // Drops the leading dot before the lookup.
            String mimeTypeFromExtension = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.substring(1));
            if (mimeTypeFromExtension != null) {
                return mimeTypeFromExtension;
            }
            // Unknown to MimeTypeMap: derive an image type from common image extensions
            try {
                // Reached only when MimeTypeMap gave no type for a non-empty extension.
                for (String str2 : new String[]{"jpg", "png", "jpeg"}) {
                    // Matches the lower-cased name, but the suffix is copied in its original case,
                    // so "photo.JPG" gives "image/JPG".
                    if (file.getName().toLowerCase().endsWith(str2)) {
                        StringBuilder sb = new StringBuilder();
                        sb.append("image/");
                        sb.append(file.getName().substring(file.getName().lastIndexOf(".")).replace(".", ""));
                        return sb.toString();
                    }
                }
            } catch (Exception unused) {
            }
            // Null here, so callers must handle a null type.
            return mimeTypeFromExtension;
        }
        // Only reached when the name has no dot.
        return str;
    }

    /**
     * Only a type containing "image/" counts, so the octet-stream fallback for a dotless name
     * gives false.
     */
    public static boolean isImage(File file) {
        String mimeType = getMimeType(file);
        if (mimeType == null || !mimeType.contains("image/")) {
            return false;
        }
        return true;
    }
}
