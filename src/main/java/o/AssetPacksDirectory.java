/*
 * Measures the disk usage of the assetpacks folder inside the app's internal files directory by
 * walking it recursively and adding up file lengths.
 */
package o;

import android.content.Context;

import java.io.File;

final class AssetPacksDirectory {
    private final Context context;

    // sums the sizes of all files below the given one
    private static long sizeOf(File file) {
        long size = 0;
        long total = 0;

        // A non-directory contributes its own length, which File.length reports as 0 for a missing
        // path; a directory adds up its children recursively.
        if (!file.isDirectory()) {
            size = file.length();
        } else {

            int i;
            int length;
            File[] listFiles = file.listFiles();
            // listFiles returns null when the directory cannot be listed, and such a directory
            // then counts as 0 bytes.
            if (listFiles != null) {
                length = listFiles.length;
                i = 0;
                while (i < length) {
                    total += sizeOf(listFiles[i]);
                    i++;
                }
                size = total;
            }
        }
        return size;
    }

    final long totalSize() {
        return sizeOf(new File(context.getFilesDir(), "assetpacks"));
    }

    AssetPacksDirectory(Context context) {
        this.context = context;
    }
}
