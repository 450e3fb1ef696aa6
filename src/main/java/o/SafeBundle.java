/*
 * Gives typed, exception-free access to a copy of a Bundle: each opt getter returns absent when
 * the key is null or missing, or when it holds a value of another type. The static initializer
 * calls LibraryLoader.load once, when the class is first initialized.
 */
package o;

import android.os.Bundle;

import com.google.common.base.Optional;

public final class SafeBundle {
    private final Bundle bundle;

    static {
        LibraryLoader.load();
    }

    public SafeBundle() {
        this(new Bundle());
    }

    public SafeBundle(Bundle from) {
        // Bundle.clone is a shallow copy, so keys added or removed later in the caller's Bundle do
        // not affect this one.
        this.bundle = (Bundle) from.clone();
    }

    public boolean contains(String key) {
        return key != null && bundle.containsKey(key);
    }

    public Optional<Boolean> optBoolean(String key) {
        if (!contains(key)) {
            return Optional.absent();
        }
        try {
            // A key mapped to null also gives absent, through fromNullable.
            return Optional.fromNullable((Boolean) bundle.get(key));
        } catch (ClassCastException ignored) {
            ignored.getMessage();
            return Optional.absent();
        }
    }

    public Optional<Float> optFloat(String key) {
        if (!contains(key)) {
            return Optional.absent();
        }
        try {
            return Optional.fromNullable((Float) bundle.get(key));
        } catch (ClassCastException ignored) {
            ignored.getMessage();
            return Optional.absent();
        }
    }

    public Optional<Long> optLong(String key) {
        // Only Integer values are widened; for example, an int 5 gives 5L, while a value stored as
        // a Long fails the Integer cast in optInt and gives absent.
        Optional<Integer> someInt = optInt(key);
        if (someInt.isPresent()) {
            return Optional.of(someInt.get().longValue());
        }
        return Optional.absent();
    }

    private Optional<Integer> optInt(String key) {
        if (!contains(key)) {
            return Optional.absent();
        }
        try {
            return Optional.fromNullable((Integer) bundle.get(key));
        } catch (ClassCastException ignored) {
            ignored.getMessage();
            return Optional.absent();
        }
    }
}
