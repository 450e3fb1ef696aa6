/*
 * Turns text into an org.json JSONArray without throwing; a failure of any kind yields a fresh
 * empty array instead.
 */
package json;

import org.json.JSONArray;
import org.json.JSONException;

/** JSON text to arrays (o.EventIngestCallback). */
public final class JsonParser2 {
    private JsonParser2() {
    }

    /** The array the text holds; an empty array when the text is not a JSON array. */
    public static JSONArray parseArray(String text) {
        try {
            return new JSONArray(text);
        } catch (JSONException | NullPointerException e) {
            return new JSONArray();
        }
    }
}
