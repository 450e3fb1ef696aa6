/*
 * A function value that, when invoked, readies the UPI SDK and then launches the general UPI
 * payment with the held activity, request code, request and checksum.
 */
package o

import android.app.Activity

/**
 * Task for the general UPI launch, run as a function value.
 */
class UpiStartAction internal constructor(
    private val activity: Activity,
    private val requestCode: Int,
    private val base64: String,
    private val checkSum: String
) : () -> Unit {
    override fun invoke() {
        // UPI must be ready before startUpi, and both happen in the same invocation.
        SdkState.ensureUpiReady()
        UpiFlow.startUpi(activity, requestCode, base64, checkSum)
    }
}
