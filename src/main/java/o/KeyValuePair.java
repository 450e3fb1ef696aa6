/*
 * Holds one key and its value, both fixed at construction; the value is typed Object, so readers
 * check whether it is a string or a list.
 */
package o;

/**
 * A key with its value (a string or a list of strings), as ReadableMapConverter flattens a map.
 */
public class KeyValuePair {
    private final String key;
    private final Object value;

    public KeyValuePair(String key, Object value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public Object getValue() {
        return value;
    }
}
