package app;

/**
 * Callback of InAppReviewService.request; it adds no members.
 */
public interface ReviewServiceCallback {
}
