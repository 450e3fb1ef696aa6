/*
 * Keeps in memory what a download's progress display needs. observe records the request and its
 * retry listener as a pair, and update replaces only the progress text. reset clears all three, so
 * a later observe starts from nothing. The context is held for the instance's whole life.
 */
package o;

import android.content.Context;

/**
 * The progress shown for the running download: the request observed, the latest progress text and
 * the listener a retry goes to.
 */
public final class ProgressNotifier {
    private final Context context;
    private DownloadRequest request;
    private RetryListener retryListener;
    private String progress;

    public ProgressNotifier(Context context) {
        this.context = context;
    }

    public void observe(DownloadRequest request, RetryListener listener) {
        this.request = request;
        this.retryListener = listener;
    }

    public void update(String progress) {
        this.progress = progress;
    }

    /** Clears the shown progress (the download ended or is started again). */
    public void reset() {
        this.progress = null;
        this.request = null;
        this.retryListener = null;
    }
}
