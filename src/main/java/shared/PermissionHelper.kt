/*
 * Checks and requests RECEIVE_SMS and READ_SMS for an activity and reports through Callback. start
 * begins, and the answer to a system request arrives only when onResult is called with it.
 */
package shared

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

/** Asks an activity's user for the SMS permission the OTP auto-read needs, and reports the answer. */
class PermissionHelper(private val activity: Activity, private val requestCode: Int, private val callback: Callback) {

    interface Callback {
        fun onPermissionGranted()
        fun onPermissionDenied()
    }

    /**
     * Both permissions must be held; holding one alone counts as not granted.
     */
    fun isGranted(): Boolean =
        ContextCompat.checkSelfPermission(activity, Manifest.permission.RECEIVE_SMS) == PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_SMS) == PackageManager.PERMISSION_GRANTED

    /** Granted already: reported at once; otherwise the system asks. */
    fun start() {
        if (isGranted()) {
            callback.onPermissionGranted()
        } else {
            ActivityCompat.requestPermissions(activity, arrayOf(Manifest.permission.RECEIVE_SMS, Manifest.permission.READ_SMS), requestCode)
        }
    }

    fun onResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        // Results for other request codes are ignored, so a screen can route all of its results
        // here.
        if (requestCode != this.requestCode) return
        // An empty result, as given for an interrupted request, counts as denied, and so does a
        // single denied permission.
        if (grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
            callback.onPermissionGranted()
        } else {
            callback.onPermissionDenied()
        }
    }
}
