/* Stand-in for the plugger SDK's events plugin (the app maker's plugin SDK behind the JSI modules; not served here): a small
 * replacement of the members the app calls, written for this build. */
package shared;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.json.JSONObject;

import java.util.HashMap;

/** Helpers of the React Native side of the plugins (a Kotlin companion object in the SDK). */
public final class PluginUtils {
    public static final Companion Companion = new Companion();

    private PluginUtils() {
    }

    public static final class Companion {
        private Companion() {
        }

        public Object createFactory() {
            return new EventsPluginFactory();
        }

        /** The JSON object as a map: nested objects become Gson's maps, numbers follow the Gson's number policy. */
        public HashMap<String, Object> toHashMap(Gson gson, JSONObject jsonObject) {
            return gson.fromJson(jsonObject.toString(), new TypeToken<HashMap<String, Object>>() { }.getType());
        }
    }
}
