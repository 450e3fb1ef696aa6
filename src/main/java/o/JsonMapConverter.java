package o;

import java.util.Map;

/**
 * Converts between a string map and its JSON text (DirectExecutor does it with org.json):
 * InstrumentAction writes the map, $values reads it back.
 */
public interface JsonMapConverter {
    String InstrumentAction(Map<String, Object> map);

    Map<String, Object> $values(String str);
}
