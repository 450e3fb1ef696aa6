/*
 * Two inverse calls: toJson writes a map as JSON text, and fromJson reads such text into a map.
 */
package o;

import java.util.Map;

/**
 * Converts between a string map and its JSON text (OrgJsonMapConverter does it with org.json):
 * toJson writes the map, fromJson reads it back.
 */
public interface JsonMapConverter {
    String toJson(Map<String, Object> map);

    Map<String, Object> fromJson(String str);
}
