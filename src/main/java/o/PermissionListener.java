/*
 * Callbacks for the three possible outcomes of a runtime permission request.
 */
package o;

/**
 * The answer to a runtime permission request: granted, denied, or denied for good ("don't ask again").
 */
public interface PermissionListener {
    void onGranted();

    void onDenied();

    void onPermanentlyDenied();
}
