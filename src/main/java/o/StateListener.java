/*
 * Callback for download progress: each change delivers the new DownloadState with optional text.
 */
package o;

import com.garmeza.feature.downloader.DownloadState;

/** Hears a download's states; data is the progress text for PROGRESS (null otherwise). */
public interface StateListener {
    void onStateChanged(DownloadState state, String data);
}
