/*
 * The wallet screen forwards its activity result: the request and result codes, and an intent that
 * may be null.
 */
package core

import android.app.Activity
import android.content.Intent

/** A wallet handler whose flow runs in another screen: the wallet screen hands it that screen's result. */
interface ActivityResultHandler {
    fun handleActivityResult(activity: Activity, requestCode: Int, resultCode: Int, data: Intent?)
}
