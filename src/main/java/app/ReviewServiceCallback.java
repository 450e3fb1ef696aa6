package app;

/**
 * Callback of InAppReviewService.request.
 */
public interface ReviewServiceCallback {
    /** The review service's answer (transaction 2 of ReviewCallbackStub). */
    void onResult(android.os.Bundle bundle) throws android.os.RemoteException;
}
