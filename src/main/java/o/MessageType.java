/*
 * Wraps one non-null string as a value type whose equality, hash and text form depend only on that
 * string.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class MessageType {
    private final String value;

    public MessageType(final String value) {
        // Null is rejected before assignment, so hashCode, equals and the accessors never see a
        // null value.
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
        if (!(o instanceof MessageType)) {
            return false;
        }
        return Intrinsics.areEqual(this.value, ((MessageType) o).value);
    }

    @Override
    public int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("_Message_Type_String_(value=");
        sb.append(this.value);
        sb.append(')');
        return sb.toString();
    }

    /** The value, under the name the events read it by. */
    public final String value() {
        return getValue();
    }
}
