/*
 * Packs a payment app's activity result into one JSONObject: the numeric code, its label and a
 * nested object of the intent's extras as text.
 */
package o

import android.app.Activity
import android.content.Intent
import org.json.JSONObject

/**
 * A UPI app's answer as the server verifies it: the activity result code and every extra the app
 * returned (its "response" text "txnId=..&Status=..&txnRef=.." among them).
 */
internal object ActivityResultParser {
    fun parse(resultCode: Int, intent: Intent?): JSONObject {
        val data = JSONObject()
        intent?.extras?.let { extras ->
            for (key in extras.keySet()) {
                // A null extra maps to null, which JSONObject.put treats as removing the key, so
                // it is left out.
                data.put(key, extras.get(key)?.toString())
            }
        }
        return JSONObject()
            .put("resultCode", resultCode)
            .put("resultCodeString", if (resultCode == Activity.RESULT_OK) "RESULT_OK" else "RESULT_CANCELED")
            .put("responseData", data)
    }
}
