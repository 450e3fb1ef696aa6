/*
 * A static parser that never throws: any failure while reading or parsing the error body becomes
 * null.
 */
package core;

import com.app.dream11.model.ErrorModel;

import org.json.JSONObject;

import retrofit2.Response;

/**
 * Reads the app's error body ({"msgCode", "msgTitle", "msgText"}, at the top level or under
 * "error") from a failed HTTP response. Anything else gives null.
 */
public final class ErrorParser {
    private ErrorParser() {
    }

    public static ErrorModel parse(Response<?> response) {
        try {
            if (response == null || response.errorBody() == null) return null;
            // This consumes the error body stream, so the body cannot be read again afterwards.
            JSONObject body = new JSONObject(response.errorBody().string());
            // A nested error object wins; otherwise the top-level object is read. Example:
            // {"error":{"msgCode":"E1"}} gives code E1 with an empty title and text.
            JSONObject error = body.optJSONObject("error") != null ? body.optJSONObject("error") : body;
            // A body holding only msgTitle still gives null.
            if (!error.has("msgCode") && !error.has("msgText")) return null;
            return new ErrorModel(error.optString("msgCode"), error.optString("msgTitle"), error.optString("msgText"));
        } catch (Exception e) {
            return null;
        }
    }
}
