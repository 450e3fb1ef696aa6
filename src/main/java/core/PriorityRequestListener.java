/*
 * Image-pipeline listener that copies each request's lifecycle into a RequestTracker. It records a
 * start time from the monotonic clock, and an end time on success, failure or cancellation, along
 * with the request, id and prefetch flag. One tracker is shared by every request this listener
 * sees, so each callback overwrites the values the previous one set.
 */
package core;

import com.facebook.common.time.MonotonicClock;
import com.facebook.imagepipeline.listener.BaseRequestListener;
import com.facebook.imagepipeline.request.ImageRequest;

public class PriorityRequestListener extends BaseRequestListener {

    private final MonotonicClock requestIdSource;
    private final RequestTracker callback;

    public PriorityRequestListener(
            final MonotonicClock requestIdSource,
            final RequestTracker callback) {
        this.requestIdSource = requestIdSource;
        this.callback = callback;
    }

    @Override
    public void onRequestStart(
            final ImageRequest request,
            final Object callerContext,
            final String requestId,
            final boolean isPrefetch) {
        // The clock is read before the setters, so the start mark is the moment the callback ran.
        callback.markStart(requestIdSource.now());
        callback.setImageRequest(request);
        callback.setCallerContext(callerContext);
        callback.setRequestId(requestId);
        callback.setPrefetch(isPrefetch);
    }

    @Override
    public void onRequestSuccess(
            final ImageRequest request,
            final String requestId,
            final boolean isPrefetch) {
        callback.markEnd(requestIdSource.now());
        callback.setImageRequest(request);
        callback.setRequestId(requestId);
        callback.setPrefetch(isPrefetch);
    }

    @Override
    public void onRequestFailure(
            final ImageRequest request,
            final String requestId,
            final Throwable throwable,
            final boolean isPrefetch) {
        // Failure is recorded the same way as success; the throwable is not passed to the tracker.
        callback.markEnd(requestIdSource.now());
        callback.setImageRequest(request);
        callback.setRequestId(requestId);
        callback.setPrefetch(isPrefetch);
    }

    @Override
    public void onRequestCancellation(final String requestId) {
        // Cancellation supplies only an id, so the request and prefetch flag from earlier
        // callbacks stay in the tracker.
        callback.markEnd(requestIdSource.now());
        callback.setRequestId(requestId);
    }
}
