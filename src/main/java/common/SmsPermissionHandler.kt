/*
 * Reports whether RECEIVE_SMS is already granted to the activity; it does not ask for the
 * permission.
 */
package common

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

/** Whether a step may read incoming SMS (OTP auto-fill): granted -> onPermissionGranted, else onPermissionDenied. */
class SmsPermissionHandler(private val activity: Activity, private val requestCode: Int, private val listener: Listener) {
    interface Listener {
        fun onPermissionGranted()
        fun onPermissionDenied()
    }

    fun register(fragment: Fragment) {
        // Checks only the current grant and calls exactly one listener method, synchronously,
        // before register returns.
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.RECEIVE_SMS) == PackageManager.PERMISSION_GRANTED) {
            listener.onPermissionGranted()
        } else {
            listener.onPermissionDenied()
        }
    }
}
