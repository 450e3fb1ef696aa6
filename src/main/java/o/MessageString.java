/*
 * Holds one non-null string as a value type; two instances are equal exactly when their strings
 * are equal.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class MessageString {
    private final String value;

    public MessageString(final String value) {
        // The field can never be null, so hashCode and toString read it without a guard.
        Intrinsics.checkNotNullParameter(value, "value");
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MessageString)) {
            return false;
        }
        return Intrinsics.areEqual(this.value, ((MessageString) o).value);
    }

    @Override
    public int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("_Message_String(value=");
        sb.append(this.value);
        sb.append(')');
        return sb.toString();
    }
}
