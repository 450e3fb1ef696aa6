/*
 * Wraps one non-null string as a value type: equality and hashing follow the wrapped string, and
 * toString shows it in a labelled form.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class AppInitTimeString {
    private final String value;

    public AppInitTimeString(String str) {
        // Null is rejected here, so hashCode can call value.hashCode() without a guard.
        Intrinsics.checkNotNull(str, "value");
        this.value = str;
    }

    public final String getValue() {
        return this.value;
    }

    public boolean equals(Object obj) {
        return this == obj || ((obj instanceof AppInitTimeString) && Intrinsics.areEqual(this.value, ((AppInitTimeString) obj).value));
    }

    public int hashCode() {
        return this.value.hashCode();
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("_App_Init_Time_String__(value=");
        sb.append(this.value);
        sb.append(')');
        return sb.toString();
    }
}
