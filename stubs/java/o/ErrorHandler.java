package o;

/**
 * Stand-in for the perf-events SDK's error callback (the SDK is not served; see EventSdk): told of
 * each failure inside the SDK instead of the SDK throwing it to the app.
 */
public interface ErrorHandler {
    void onError(Throwable e);
}
