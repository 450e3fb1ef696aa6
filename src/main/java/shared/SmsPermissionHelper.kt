package shared

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

/**
 * Asks for the SMS permissions the OTP auto-read needs (read the inbox, receive new SMS) and tells
 * the page whether they were granted.
 */
class SmsPermissionHelper(
    private val activity: Activity,
    private val requestCode: Int,
    private val listener: Listener
) {
    interface Listener {
        fun onPermissionGranted()
        fun onPermissionDenied()
    }

    private var requestInProgress = false

    private val permissions = arrayOf(Manifest.permission.READ_SMS, Manifest.permission.RECEIVE_SMS)

    fun isRequestInProgress(): Boolean = requestInProgress

    fun requestSmsPermission() {
        if (permissions.all { ContextCompat.checkSelfPermission(activity, it) == PackageManager.PERMISSION_GRANTED }) {
            listener.onPermissionGranted()
            return
        }
        requestInProgress = true
        ActivityCompat.requestPermissions(activity, permissions, requestCode)
    }

    fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        if (requestCode != this.requestCode) return
        requestInProgress = false
        if (grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
            listener.onPermissionGranted()
        } else {
            listener.onPermissionDenied()
        }
    }
}
