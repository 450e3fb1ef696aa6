/*
 * An immutable wrapper around a non-null string. Its equality, hashing and text form all come from
 * that string alone, so two wrappers with equal strings are interchangeable as map keys.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class ServiceProviderString {
    private final String value;

    public ServiceProviderString(String str) {
        // Null is rejected at construction, which lets hashCode call value.hashCode without a null
        // check.
        Intrinsics.checkNotNull(str, "value");
        this.value = str;
    }

    public final String getValue() {
        return this.value;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ServiceProviderString)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.value, ((ServiceProviderString) other).value)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("_Service_Provider_String_(value=");
        sb.append(this.value);
        sb.append(')');
        return sb.toString();
    }
}
