/*
 * Declares string-map and key-value access, a string getter and setter, a flag, and two typed
 * values.
 */
package o;

import java.util.Map;

public interface fill {
    boolean $values();

    MotionScene$1 Instrument();

    void Instrument(String value);

    Map<String, String> InstrumentAction();

    validateLayout valueOf();

    String values();

    void values(String key, String value);
}
