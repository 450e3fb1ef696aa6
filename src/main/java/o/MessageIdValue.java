/*
 * Wraps a non-null string as a message id value. equals and hashCode compare only the wrapped
 * string, so two instances with the same text are equal and hash alike; a null argument fails the
 * constructor's check.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class MessageIdValue {
    private final String value;

    public MessageIdValue(String str) {
        // Kotlin's check throws NullPointerException naming "value" when str is null, so getValue
        // never returns null.
        Intrinsics.checkNotNull(str, "value");
        this.value = str;
    }

    public final String getValue() {
        return this.value;
    }

    @Override
    public String toString() {
        return "_Manufacturer_String(value=" + this.value + ')';
    }

    @Override
    public int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof MessageIdValue)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.value, ((MessageIdValue) obj).value)) {
                return false;
            }
        }
        return true;
    }
}
