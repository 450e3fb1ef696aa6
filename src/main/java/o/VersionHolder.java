/*
 * Holds a non-null version string that can be read and replaced across threads, since the
 * AtomicReference makes each set visible to later gets.
 */
package o;

import java.util.concurrent.atomic.AtomicReference;

import kotlin.jvm.internal.Intrinsics;

public final class VersionHolder implements StringHolder {
    private final AtomicReference<String> version;

    public VersionHolder(String initialVersion) {
        Intrinsics.checkNotNullParameter(initialVersion, "initialVersion");
        this.version = new AtomicReference<>(initialVersion);
    }

    @Override // o.StringHolder
    public String get() {
        String value = this.version.get();
        Intrinsics.checkNotNullExpressionValue(value, "value.get()");
        return value;
    }

    @Override // o.StringHolder
    public void set(String value) {
        // Rejecting null here, as the constructor does, keeps the non-null check in get from
        // failing.
        Intrinsics.checkNotNullParameter(value, "value");
        this.version.set(value);
    }
}
