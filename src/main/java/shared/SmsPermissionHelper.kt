/*
 * Checks and requests READ_SMS and RECEIVE_SMS for an activity and reports to a Listener. The
 * Callback constructor adapts a step's two callbacks, and a request's result comes back only when
 * onRequestPermissionsResult is called with it.
 */
package shared

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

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

    /** A step that reads the OTP itself once allowed, and offers retry (typing) otherwise. */
    interface Callback {
        fun onRetryEnabled()
        fun onPermissionGranted()
    }

    /**
     * Wraps the Callback as a Listener: granted goes to onPermissionGranted, and denied goes to
     * onRetryEnabled.
     */
    constructor(activity: Activity, requestCode: Int, callback: Callback) : this(activity, requestCode, object : Listener {
        override fun onPermissionGranted() = callback.onPermissionGranted()
        override fun onPermissionDenied() = callback.onRetryEnabled()
    })

    /** Asks as soon as [fragment]'s step is created. */
    fun attach(fragment: Fragment) {
        requestSmsPermission()
    }

    /**
     * True only between a system request and its result; it stays false when the permissions were
     * already held.
     */
    private var requestInProgress = false

    private val permissions = arrayOf(Manifest.permission.READ_SMS, Manifest.permission.RECEIVE_SMS)

    fun isRequestInProgress(): Boolean = requestInProgress

    fun requestSmsPermission() {
        // When both are already held, the listener hears so at once and no dialog is shown.
        if (permissions.all { ContextCompat.checkSelfPermission(activity, it) == PackageManager.PERMISSION_GRANTED }) {
            listener.onPermissionGranted()
            return
        }
        requestInProgress = true
        ActivityCompat.requestPermissions(activity, permissions, requestCode)
    }

    fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        // A result for another code is ignored, and it leaves the flag as it was.
        if (requestCode != this.requestCode) return
        requestInProgress = false
        // Both must be granted; an empty result counts as denied.
        if (grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
            listener.onPermissionGranted()
        } else {
            listener.onPermissionDenied()
        }
    }
}
