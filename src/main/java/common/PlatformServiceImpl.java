/*
 * Creates the permission manager and media helper lazily, once each, and hands the single
 * permission manager to the media helper.
 */
package common;

/**
 * Platform services over the device and the UI listener that knows the current screen.
 */
public class PlatformServiceImpl implements PlatformService {
    private final IDevice device;
    private final IOnUIListener uiListener;

    public PlatformServiceImpl(IDevice device, IOnUIListener uiListener) {
        this.device = device;
        this.uiListener = uiListener;
    }

    private PermissionManager permissionManager;
    private MediaHelper mediaHelper;

    @Override
    public synchronized PermissionManager getPermissionManager() {
        // The method is synchronized, so two concurrent callers cannot each create a manager.
        if (permissionManager == null) {
            // The method reference asks the UI listener for the current screen at each check, not
            // at creation.
            permissionManager = new PermissionManager(uiListener::getCurrent);
        }
        return permissionManager;
    }

    @Override
    public PermissionManager getPlatformPermissionManager() {
        return getPermissionManager();
    }

    @Override
    public synchronized MediaHelper getMediaHelper() {
        if (mediaHelper == null) {
            // Obtained through getPermissionManager so that both share one instance. The nested
            // call re-enters the same lock on this.
            mediaHelper = new MediaHelper(getPermissionManager());
        }
        return mediaHelper;
    }
}
