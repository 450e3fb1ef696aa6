/* Stand-in for the PhonePe payment SDK (not served): its object registry (obfuscated in the SDK as
 * jmjou.jmjou_2), which hands out one instance of a class on request; the app's plugins (o.ItemCounterPlugin,
 * o.ContextProvider) take their collaborators from it. No payment runs through it. */
package jmjou;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class jmjou_2 {
    /** The application context the SDK was started with (null until set). */
    public static Context InstrumentAction;

    private final Map<Class<?>, Object> instances = new HashMap<>();

    /** The registry's instance of the class, made with its no-argument constructor on first request. */
    public synchronized <T> T Instrument(Class<T> type) {
        Object instance = instances.get(type);
        if (instance == null) {
            try {
                instance = type.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("cannot create " + type.getName(), e);
            }
            instances.put(type, instance);
        }
        return type.cast(instance);
    }

    /** The configuration a plugin is started with: named values. */
    public static class chmha {
        private final Map<String, Object> values = new HashMap<>();

        /** The value stored under the key, or the given default when there is none. */
        public Object get(String key, Object defaultValue) {
            Object value = values.get(key);
            return value != null ? value : defaultValue;
        }
    }
}
