/*
 * Opens a configured web address in whatever app handles VIEW intents.
 */
package common;

import android.content.Intent;
import android.net.Uri;

import com.app.dream11.core.factory.ServiceFactory;

/**
 * The platform the app runs on.
 */
public class Platform {
    /**
     * Opens the partner video platform on its web address from the remote config
     * ("alneren_platform_url"); nothing opens while that is not set.
     */
    public void openPlatform() {
        ServiceFactory factory = ServiceFactory.getInstance();
        String url = factory.appService.get().getFeatureStore().getString("alneren_platform_url", "");
        // A missing key comes back as the empty default, so it returns here.
        if (url.isEmpty()) {
            return;
        }
        // The activity is started from the application context, which has no task to join, so
        // FLAG_ACTIVITY_NEW_TASK is required.
        factory.getApplication().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
