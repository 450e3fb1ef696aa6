package o;

import com.facebook.share.model.ShareOpenGraphAction;
import com.facebook.share.model.ShareOpenGraphObject;
import com.facebook.share.model.SharePhoto;

import java.util.List;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * JSON converter for Open Graph share content
 */
public final class OpenGraphJsonConverter {
    public static final OpenGraphJsonConverter INSTANCE = new OpenGraphJsonConverter();

    private OpenGraphJsonConverter() {
    }

    /**
     * To convert ShareOpenGraphAction to JSON
     *
     * @param openGraphAction The ShareOpenGraphAction
     * @param photoJsonProcessor Photo JSON Converter
     * @return Converted ShareOpenGraphAction, or null if the action is null
     * @throws JSONException
     */
    public static final JSONObject toJson(ShareOpenGraphAction openGraphAction, PhotoProcessor
            photoJsonProcessor) throws JSONException {
        if (openGraphAction == null) {
            return null;
        }

        // Start building the JSON
        JSONObject json = new JSONObject();
        // Each key is converted on its own, so a value that cannot be converted becomes null
        // without stopping the other keys.
        Set<String> keys = openGraphAction.keySet();
        for (String key : keys) {
            json.put(key, convertValue(openGraphAction.get(key), photoJsonProcessor));
        }
        return json;
    }

    private static JSONObject objectToJson(ShareOpenGraphObject openGraphObject, PhotoProcessor
            photoJsonProcessor) throws JSONException {
        // Instantiate Json
        JSONObject json = new JSONObject();
        // Define Keys
        Set<String> keys = openGraphObject.keySet();
        // Start building the JSON
        for (String key : keys) {
            json.put(key, convertValue(openGraphObject.get(key), photoJsonProcessor));
        }
        return json;
    }

    private static JSONArray listToJson(List<?> list, PhotoProcessor photoJsonProcessor) throws JSONException {
        // Instantiate JSON Array
        JSONArray json = new JSONArray();
        // Put List Object to Json Array
        for (Object obj : list) {
            json.put(convertValue(obj, photoJsonProcessor));
        }
        return json;
    }

    /**
     * Unsupported types, failed conversions and photos with no processor all give Java null, while
     * a null input gives JSONObject.NULL.
     */
    public static final Object convertValue(Object value, PhotoProcessor photoJsonProcessor) throws JSONException {
        // Nullity check
        if (value == null) {
            return JSONObject.NULL;
        }

        // Primitive JSON values are returned as they are.
        if (value instanceof String ||
                value instanceof Boolean ||
                value instanceof Double ||
                value instanceof Float ||
                value instanceof Integer ||
                value instanceof Long) {
            return value;
        }
        // Photos are converted by the supplied processor, if any.
        if (value instanceof SharePhoto) {
            try {
                SharePhoto photo = (SharePhoto) value;
                // Get Converted Photo
                return photoJsonProcessor != null ? photoJsonProcessor.toJson(photo) : null;
            } catch (Exception ex) {
                //Ignore
                return null;
            }
        }
        // If it's an object, then recurse down.
        if (value instanceof ShareOpenGraphObject) {
            try {
                ShareOpenGraphObject object = (ShareOpenGraphObject) value;
                // Nested objects and lists recurse through convertValue, so an error deep inside
                // nulls only the outer branch that caught it.
                return OpenGraphJsonConverter.objectToJson(object, photoJsonProcessor);
            } catch (Exception e) {
                // Ignore
                return null;
            }
        }
        // If its a list, then recurse down.
        if (value instanceof List<?>) {
            try {
                return listToJson(((List<?>) value), photoJsonProcessor);
            } catch (Exception ignored) {
                // Ignore
                return null;
            }
        }
        // Unsupported types map to null
        return null;
    }

    public interface PhotoProcessor {
        JSONObject toJson(SharePhoto photo);
    }
}
