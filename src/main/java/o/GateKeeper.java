/*
 * An immutable key and boolean pair: both are set once in the constructor and only read
 * afterwards.
 */
package o;

/**
 * A named server-side switch of an app; GateKeeperRegistry keeps them by app id and name.
 */
public final class GateKeeper {
    private final String key;
    private final boolean value;

    public GateKeeper(String key, boolean value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public boolean getValue() {
        return value;
    }
}
