/*
 * Declares a single call that downloads a URL into a named folder and file, reporting states to a
 * StateListener.
 */
package o;

import com.garmeza.feature.downloader.FileType;

/** The app's file download service (DownloadManager.Companion.create hands one out). */
public interface DownloadService {
    void download(String url, String folderName, String filename, FileType fileType, String priority, StateListener listener, boolean isOverWritable);
}
