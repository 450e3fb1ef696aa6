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

    /**
     * The URL a flow is sent to instead of its screen (the remote config "redirections": flow id
     * to URL); null when the flow has none.
     */
    default String getRedirections(String redirectId) {
        java.util.Map<?, ?> redirections = new FeatureStore().getMap("redirections", java.util.Map.class, null);
        Object url = redirections == null ? null : redirections.get(redirectId);
        return url == null ? null : url.toString();
    }
}
