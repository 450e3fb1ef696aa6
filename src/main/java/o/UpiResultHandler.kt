/*
 * Implementers handle cancellation and the activity result tied to the original base64 request.
 */
package o

import android.content.Intent

/** A running UPI payment that waits for the UPI app's answer. */
internal interface UpiResultHandler {
    fun onCancel()
    fun onActivityResult(base64Request: String, requestCode: Int, intent: Intent?)
}
