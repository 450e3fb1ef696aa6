package o;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Holds a String value that can be swapped across threads; null is rejected on both construction
 * and set.
 */
public final class VersionHolder implements ValueHolder {
    private final AtomicReference<String> version;

    public VersionHolder(String initialVersion) {
        Checks.requireNonNullParam(initialVersion, "initialVersion");
        this.version = new AtomicReference<>(initialVersion);
    }

    @Override // o.ValueHolder
    public String get() {
        String value = this.version.get();
        // Guards against null on read, although construction and set already refuse it.
        Checks.requireNonNullValue(value, "value.get()");
        return value;
    }

    @Override // o.ValueHolder
    public void set(String value) {
        Checks.requireNonNullParam(value, "value");
        this.version.set(value);
    }
}
