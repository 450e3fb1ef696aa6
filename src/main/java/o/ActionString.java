/*
 * Wraps a non-null string as a value type: equals and hashCode follow the wrapped string, so two
 * instances holding equal text are interchangeable as map keys.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class ActionString {
    private final String value;

    public ActionString(String value) {
        // Rejects null at construction, which lets hashCode call value.hashCode() without a null
        // check.
        Intrinsics.checkNotNull(value, "value");
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionString)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.value, ((ActionString) obj).value)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public int hashCode() {
        return this.value.hashCode();
    }

    @Override // java.lang.Object
    public String toString() {
        return "_Action_String(value=" + this.value + ')';
    }
}
