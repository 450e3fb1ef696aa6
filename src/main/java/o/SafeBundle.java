package o;

import android.os.Bundle;

/**
 * Read-only typed access to a copy of a Bundle, so later changes to the source are not seen.
 */
public final class SafeBundle {
    private final Bundle bundle;

    static {
        LibraryLoader.load();
    }

    public SafeBundle() {
        this(new Bundle());
    }

    public SafeBundle(Bundle from) {
        // Clones so changes to the caller's Bundle after construction do not affect this one.
        this.bundle = (Bundle) from.clone();
    }

    /**
     * A null key is treated as absent rather than passed to the Bundle.
     */
    public boolean contains(String key) {
        return key != null && bundle.containsKey(key);
    }

    public OptionalValue<Boolean> optBoolean(String key) {
        if (!contains(key)) {
            return OptionalValue.absent();
        }
        try {
            // A value of the wrong type yields absent instead of throwing.
            return OptionalValue.fromNullable((Boolean) bundle.get(key));
        } catch (ClassCastException ignored) {
            ignored.getMessage();
            return OptionalValue.absent();
        }
    }

    public OptionalValue<Float> optFloat(String key) {
        if (!contains(key)) {
            return OptionalValue.absent();
        }
        try {
            return OptionalValue.fromNullable((Float) bundle.get(key));
        } catch (ClassCastException ignored) {
            ignored.getMessage();
            return OptionalValue.absent();
        }
    }

    /**
     * Reads only Integer values and widens them; a stored Long gives absent.
     */
    public OptionalValue<Long> optLong(String key) {
        OptionalValue<Integer> someInt = optInt(key);
        if (someInt.isPresent()) {
            return OptionalValue.of(someInt.get().longValue());
        }
        return OptionalValue.absent();
    }

    private OptionalValue<Integer> optInt(String key) {
        if (!contains(key)) {
            return OptionalValue.absent();
        }
        try {
            return OptionalValue.fromNullable((Integer) bundle.get(key));
        } catch (ClassCastException ignored) {
            ignored.getMessage();
            return OptionalValue.absent();
        }
    }
}
