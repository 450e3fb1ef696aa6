/*
 * setOutputUri prepares a capture intent before it is started, and revokeUriPermission later
 * withdraws the same read and write grants once the camera app is done.
 */
package common

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.MediaStore

/** Hands a capture file to the camera app and takes the access back. */
object ImageFileUtils {

    /** Sets the output URI and lets every app that can handle the intent write to it. */
    @JvmStatic
    fun setOutputUri(activity: Activity, intent: Intent, uri: Uri) {
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri)
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION)
        // The grant goes to every app that could handle the intent, because which one the user
        // will pick is not known in advance.
        for (info in activity.packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)) {
            activity.grantUriPermission(
                info.activityInfo.packageName, uri,
                Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION
            )
        }
    }

    @JvmStatic
    fun revokeUriPermission(activity: Activity, uri: Uri) {
        activity.revokeUriPermission(uri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION)
    }

    /**
     * Delegates to the String extension of the same name.
     */
    @JvmStatic
    fun isContentUri(path: String): Boolean = path.isContentUri()
}
