/*
 * Checks one runtime permission against the application context.
 */
package o;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import com.app.dream11.dream11.DreamApplication;

/** Whether the app holds a runtime permission (NetworkUtils asks before reading phone and Wi-Fi state). */
public final class PermissionUtils {
    private PermissionUtils() {
    }

    public static boolean hasPermission(String permission) {
        Context context = DreamApplication.getContext();
        // Returns false when no application context is available instead of throwing, and
        // otherwise true only for PERMISSION_GRANTED.
        return context != null && ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }
}
