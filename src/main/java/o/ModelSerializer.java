/*
 * Turns a model into JSON text, passing any JSONException on to the caller.
 */
package o;

import org.json.JSONException;

/** Serializes a model to its JSON text (TriggerSerializer is one, over a span serializer). */
public interface ModelSerializer<T> {
    String serialize(T model) throws JSONException;
}
