/*
 * Wraps one non-null string as a typed value; the constructor rejects null, so the other methods
 * can read the field without checks.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class ActiveState {
    private final String value;

    public ActiveState(String str) {
        Intrinsics.checkNotNull(str, "value");
        this.value = str;
    }

    public final String getValue() {
        return this.value;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActiveState)) {
            return false;
        }
        // Two instances are equal exactly when their wrapped strings are equal, which matches
        // hashCode below, so instances work as map keys.
        return Intrinsics.areEqual(this.value, ((ActiveState) obj).value);
    }

    @Override
    public int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public String toString() {
        String str = this.value;
        return "_Active_State_String_(value=" + str + ')';
    }
}
