/*
 * A plain mutable record, filled by setter calls for one request. It does no timing itself, so the
 * ticks are whatever the caller passes, and neither tick is checked against the other.
 */
package core;

import com.facebook.imagepipeline.request.ImageRequest;

/**
 * Records one image request as PriorityRequestListener reports it: start and end ticks, the
 * request, its caller context, id and whether it is a prefetch.
 */
public class RequestTracker {
    /**
     * Stays -1 until the matching mark call, so -1 means that point was not recorded.
     */
    private long startTick = -1;
    private long endTick = -1;
    private ImageRequest imageRequest;
    private Object callerContext;
    private String requestId;
    private boolean prefetch;

    public void markStart(long tick) {
        this.startTick = tick;
    }

    public void markEnd(long tick) {
        this.endTick = tick;
    }

    public void setImageRequest(ImageRequest request) {
        this.imageRequest = request;
    }

    public void setCallerContext(Object callerContext) {
        this.callerContext = callerContext;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public void setPrefetch(boolean prefetch) {
        this.prefetch = prefetch;
    }
}
