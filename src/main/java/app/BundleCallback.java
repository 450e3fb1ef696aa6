package app;

/**
 * Receives the answer of a RemoteBundleService request.
 */
public interface BundleCallback {
}
