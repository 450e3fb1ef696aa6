/*
 * Connects the dialog request to its later result through a shared map keyed by request code.
 * Because the result removes its entry, each listener is answered at most once.
 */
package common

import android.app.Activity
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

/**
 * Asks for one runtime permission from the screen in front and hands the answer to a listener.
 * A permission already held is answered at once; otherwise the system dialog is shown with the
 * caller's request code, and the screen's permission result (routed here through
 * [onRequestPermissionsResult]) answers the listener waiting on that code.
 */
object PermissionHelper {
    /**
     * Maps a request code to the permission asked for and its listener. A new request using a code
     * that is still waiting replaces the earlier listener. All access to the map is synchronized
     * on it.
     */
    private val pending = HashMap<Int, Pair<String, OnPermissionListener>>()

    @JvmStatic
    fun requestPermission(
        permission: String,
        listener: OnPermissionListener,
        activity: Activity?,
        requestCode: Int
    ) {
        // Without a screen there is nothing to show the dialog on: the request is denied.
        if (activity == null) {
            listener.onDenial()
            return
        }
        // If the permission is already held, the listener is answered at once, nothing is stored
        // and no dialog appears.
        if (ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) {
            listener.onSuccess()
            return
        }
        synchronized(pending) { pending[requestCode] = permission to listener }
        ActivityCompat.requestPermissions(activity, arrayOf(permission), requestCode)
    }

    /**
     * The screen's result for [requestCode]; a code nobody waits on is ignored. Denied without
     * the system offering to ask again (rationale not shown) counts as "never ask again".
     */
    @JvmStatic
    fun onRequestPermissionsResult(activity: Activity?, requestCode: Int, grantResults: IntArray) {
        // The removal happens inside the lock, so a repeated result for the same code finds
        // nothing and returns.
        val (permission, listener) = synchronized(pending) { pending.remove(requestCode) } ?: return
        when {
            // Only the first result is read, because each request asks for one permission. An
            // empty result array does not count as a grant.
            grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED -> listener.onSuccess()
            // Without an activity the rationale cannot be checked, so the answer falls through to
            // a plain denial.
            activity != null && !ActivityCompat.shouldShowRequestPermissionRationale(activity, permission) ->
                listener.onNeverAskAgain()
            else -> listener.onDenial()
        }
    }
}
