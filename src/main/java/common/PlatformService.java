package common;

/**
 * Platform-facing services (the device and the screen in front).
 */
public interface PlatformService {
    MediaHelper getMediaHelper();

    PermissionManager getPermissionManager();

    /** The same permission manager, under the name the video picker uses. */
    PermissionManager getPlatformPermissionManager();

    /** The partner video platform the app links to. */
    default Platform getPlatform() {
        return new Platform();
    }
}
