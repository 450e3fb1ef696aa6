/*
 * Receives download callbacks: a start signal, and each result paired with its request.
 */
package o;

public interface DownloadObserver {
    void onStart();
    void onResult(DownloadRequest downloadRequest, DownloadResult result);
}
