/*
 * Streams a URL into a file under the app's external files directory on a new background thread,
 * and reports every stage to the listener from that thread. execute starts a run and cancel sets a
 * volatile flag that the copy loop polls. All runs share that one flag, so a cancel stops
 * whichever run is copying, and the next execute clears it.
 */
package o;

import com.garmeza.feature.downloader.DownloadState;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads a request's url on its own thread into the app's external files folder/name (where the
 * system download service puts them), reporting START, PROGRESS (percent), then COMPLETE, CANCEL or
 * ERROR.
 */
public final class DefaultDownloader implements Downloader {
    private volatile boolean cancelled;

    @Override
    public void execute(DownloadRequest request, StateListener updater) {
        // Cleared before the thread starts, so a cancel left over from an earlier run does not
        // stop this one.
        cancelled = false;
        new Thread(() -> run(request, updater), "file-download").start();
    }

    @Override
    public void cancel() {
        cancelled = true;
    }

    private void run(DownloadRequest request, StateListener updater) {
        updater.onStateChanged(DownloadState.START, null);
        File dir = request.getContext().getExternalFilesDir(request.getFolderName());
        File file = new File(dir, request.getFileName());
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(request.getUrl()).openConnection();
            // This is -1 when the server sends no length, and then the loop copies the whole body
            // without any PROGRESS reports.
            long total = connection.getContentLengthLong();
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                long done = 0;
                int read;
                while ((read = in.read(buffer)) != -1) {
                    // Checked after each read and before the write, so a cancelled download leaves
                    // its partial file on disk and never reports COMPLETE; the streams are still
                    // closed and the connection disconnected.
                    if (cancelled) {
                        updater.onStateChanged(DownloadState.CANCEL, null);
                        return;
                    }
                    out.write(buffer, 0, read);
                    done += read;
                    if (total > 0) {
                        // Percent as text, computed in long: 4096 of 16384 bytes gives 4096 * 100
                        // / 16384 = 25.
                        updater.onStateChanged(DownloadState.PROGRESS, String.valueOf(done * 100 / total));
                    }
                }
            } finally {
                connection.disconnect();
            }
            // Reached only when the loop ends without a cancel, and it carries the saved file's
            // path.
            updater.onStateChanged(DownloadState.COMPLETE, file.getPath());
        } catch (Exception e) {
            // Any failure, from opening the connection through writing the file, becomes ERROR
            // with the exception's message, which can be null.
            updater.onStateChanged(DownloadState.ERROR, e.getMessage());
        }
    }
}
