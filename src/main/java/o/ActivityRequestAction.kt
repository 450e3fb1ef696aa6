package o

import android.app.Activity

/**
 * Deferred call that runs the SDK setup step before starting the request (the add-card screen), so setup happens only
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
        CardFlow.payCard(activity, requestCode, base64, checkSum)
    }
}
