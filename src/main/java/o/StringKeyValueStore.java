/*
 * Lookup, insert and full listing of String values keyed by String.
 */
package o;

import java.util.Map;
import java.util.Set;

/**
 * String-keyed store of String values; entries() exposes every stored pair.
 */
public interface StringKeyValueStore {
    String get(String str);

    Set<Map.Entry<String, String>> entries();

    void put(String str, String str2);
}
