package o;

/**
 * The outcome of a download handed to DownloadObserver.onResult.
 */
public interface DownloadResult {
}
