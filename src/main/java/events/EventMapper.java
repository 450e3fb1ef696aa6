/*
 * Parses one event's JSON text into a JSONObject, throwing JSONException to the caller when the
 * text is not a valid object.
 */
package events;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

/** One event of an ingested batch, from its JSON text (o.EventIngestCallback). */
public final class EventMapper {
    private EventMapper() {
    }

    public static JSONObject map(Context context, String eventJson) throws JSONException {
        return new JSONObject(eventJson);
    }
}
