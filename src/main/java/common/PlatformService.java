/*
 * Implementations supply only the media helper and permission managers. The default helpers reach
 * the application through ServiceFactory themselves, so implementations need not pass a context.
 */
package common;

/**
 * Platform-facing services (the device and the screen in front).
 */
public interface PlatformService {
    MediaHelper getMediaHelper();

    PermissionManager getPermissionManager();

    /** The same permission manager, under the name the video picker uses. */
    PermissionManager getPlatformPermissionManager();

    /** The app's string with its format arguments (none for the plain string). */
    default String getString(int resId, Object... formatArgs) {
        // A new provider is built over the application on every call.
        return new ResourceProvider.Android(com.app.dream11.core.factory.ServiceFactory.getInstance().getApplication())
                .getString(resId, formatArgs);
    }

    /** Offers the text to the apps that share text (the system chooser), with the subject given. */
    default void shareText(String subject, String shareText) {
        android.content.Context context = com.app.dream11.core.factory.ServiceFactory.getInstance().getApplication();
        android.content.Intent send = new android.content.Intent(android.content.Intent.ACTION_SEND)
                .setType("text/plain")
                .putExtra(android.content.Intent.EXTRA_SUBJECT, subject)
                .putExtra(android.content.Intent.EXTRA_TEXT, shareText);
        // The chooser uses the subject as its title. Because it starts from the application
        // context, FLAG_ACTIVITY_NEW_TASK is required.
        context.startActivity(android.content.Intent.createChooser(send, subject)
                .addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    /** The partner video platform the app links to. */
    default Platform getPlatform() {
        // Returns a new Platform on each call; it holds no state.
        return new Platform();
    }

    /**
     * The URL a flow is sent to instead of its screen (the remote config "redirections": flow id
     * to URL); null when the flow has none.
     */
    default String getRedirections(String redirectId) {
        java.util.Map<?, ?> redirections = new FeatureStore().getMap("redirections", java.util.Map.class, null);
        // The id is looked up exactly as given, and a missing map gives null.
        Object url = redirections == null ? null : redirections.get(redirectId);
        // Any value found is converted to text with toString, so values that are not strings come
        // back as text too.
        return url == null ? null : url.toString();
    }
}
