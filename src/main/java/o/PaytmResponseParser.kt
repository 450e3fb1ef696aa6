/*
 * Converts Paytm results into JSONObjects for verification. A callback bundle becomes one JSON
 * field per key, and an activity result's response extra is parsed as JSON.
 */
package o

import android.content.Intent
import android.os.Bundle
import org.json.JSONObject

/** Turns the Paytm screen's answers into the JSON the server verifies a transaction from. */
object PaytmResponseParser {
    /** Every value of the callback's bundle under its key. */
    fun toJson(bundle: Bundle): JSONObject {
        val json = JSONObject()
        for (key in bundle.keySet()) {
            // wrap turns nested collections, arrays and maps into JSON values. A value it cannot
            // wrap comes back as null, and put then leaves that key out.
            json.put(key, JSONObject.wrap(bundle.get(key)))
        }
        return json
    }

    /** The Paytm screen's result: its "response" extra (a JSON object), empty when it gave none. */
    fun toResponse(resultCode: Int, data: Intent?): JSONObject {
        val response = data?.getStringExtra("response")
        // A non-blank extra that is not valid JSON makes the JSONObject constructor throw
        // JSONException.
        return if (response.isNullOrBlank()) JSONObject() else JSONObject(response)
    }
}
