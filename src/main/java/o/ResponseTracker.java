/*
 * Singleton reached through companion; trackResponse builds one log line from the status code, URL
 * and error type.
 */
package o;

/**
 * Records each HTTP answer LoggingInterceptor sees (status code, url and the server's error
 * type; not the headers) in the app's log.
 */
public final class ResponseTracker {
    public static final ResponseTracker companion = new ResponseTracker();

    private ResponseTracker() {
    }

    public void trackResponse(String url, String headers, int code, String errorType) {
        // E.g. code 404, URL /x and a null errorType give "http 404 /x error-type=null".
        common.AppLogger.log("http " + code + " " + url + " error-type=" + errorType);
    }
}
