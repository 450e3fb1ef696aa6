/*
 * Contract for an in-flight payment request. onActivityResult receives the base64 request it
 * belongs to, together with the screen's request code and data.
 */
package o

import android.content.Intent

/** A payment request in flight: it can be cancelled, and it may wait for a screen's result. */
interface PaymentRequestHandler {
    fun cancel()

    fun onActivityResult(base64Request: String, requestCode: Int, data: Intent?)
}
