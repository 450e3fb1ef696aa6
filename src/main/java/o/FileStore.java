/*
 * Records a finished download in the private "downloaded_files" preferences under
 * "folder/filename", with the mime type as the value. A repeat register for the same key
 * overwrites it, and apply writes in the background.
 */
package o;

import android.content.Context;

import com.garmeza.feature.downloader.FileType;

/** The files downloads have finished: folder/name with the file's mime type, kept in the preferences. */
public final class FileStore {
    private FileStore() {
    }

    public static void register(Context context, String folderName, String filename, FileType fileType) {
        context.getSharedPreferences("downloaded_files", Context.MODE_PRIVATE).edit()
                .putString(folderName + "/" + filename, fileType.getMimeType())
                .apply();
    }
}
