/*
 * A typed view over the option map JS sends for an MQTT connection. A null map counts as empty, so
 * every getter then falls back to its default.
 */
package o;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Connection options sent from JS as a plain map. Missing or mistyped keys fall back to the
 * defaults below.
 */
public final class MqttClientOptions {
    private final HashMap<String, Serializable> options;

    public MqttClientOptions(HashMap<String, Serializable> options) {
        this.options = options == null ? new HashMap<>() : options;
    }

    public String getUsername() {
        Serializable value = options.get("username");
        // An empty username counts as none, which makes MqttSession skip authentication.
        return value instanceof String && !((String) value).isEmpty() ? (String) value : null;
    }

    public String getPassword() {
        Serializable value = options.get("password");
        // Any string, including an empty one, is returned as is; MqttSession uses the password
        // only when a username is present.
        return value instanceof String ? (String) value : null;
    }

    /** Seconds; 60 unless the map gives a number. */
    public int getKeepAlive() {
        return intValue("keepAlive", 60);
    }

    public boolean isCleanSession() {
        Serializable value = options.get("cleanSession");
        // A missing or non-Boolean value means a clean session, whereas tls defaults to off.
        return value instanceof Boolean ? (Boolean) value : true;
    }

    public boolean isTls() {
        Serializable value = options.get("tls");
        return value instanceof Boolean && (Boolean) value;
    }

    private int intValue(String key, int defaultValue) {
        Serializable value = options.get(key);
        // Any Number is accepted and truncated, so 30.0 and 30.7 both give 30, while the string
        // "30" falls back to the default.
        return value instanceof Number ? ((Number) value).intValue() : defaultValue;
    }
}
