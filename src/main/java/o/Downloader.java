/*
 * Contract for running one request with state updates, and for cancelling it.
 */
package o;

/** Runs one download request, reporting its states to the listener; cancel stops the running one. */
public interface Downloader {
    void execute(DownloadRequest request, StateListener updater);

    void cancel();
}
