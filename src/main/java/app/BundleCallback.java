/*
 * Two separate hooks, each handed a Bundle by the service.
 */
package app;

/**
 * Receives the answer of a RemoteBundleService request.
 */
public interface BundleCallback {
    void onResult(android.os.Bundle bundle);

    void onCompleted(android.os.Bundle bundle);
}
