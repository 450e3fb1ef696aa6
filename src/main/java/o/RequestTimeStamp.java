/*
 * Immutable wrapper around a non-null string; its equality, hash and text form all derive from
 * that string alone.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class RequestTimeStamp {
    private final String value;

    public RequestTimeStamp(String str) {
        Intrinsics.checkNotNullParameter(str, "value");
        this.value = str;
    }

    public final String getValue() {
        return this.value;
    }

    @Override
    public boolean equals(Object obj) {
        // The same reference is equal at once; otherwise the other object must be a
        // RequestTimeStamp with an equal value.
        if (this != obj) {
            if (!(obj instanceof RequestTimeStamp)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.value, ((RequestTimeStamp) obj).value)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public String toString() {
        return "_Request_Time_Stamp_String__(value=" + this.value + ')';
    }
}
