package o

import android.app.Activity

/**
 * Deferred call that runs the SDK setup step before starting the request, so setup happens only
 * when invoked, not on construction.
 */
class ActivityRequestAction internal constructor(
    private val activity: Activity,
    private val requestCode: Int,
    private val base64: String,
    private val checkSum: String
) : () -> Unit {
    override fun invoke() {
        SdkSetup.ensureInitialized()
        PaymentProcessor.startRequest(activity, requestCode, base64, checkSum)
    }
}
