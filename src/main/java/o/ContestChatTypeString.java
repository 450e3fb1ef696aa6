/*
 * Wraps one non-null string as a typed value. Two instances are equal and hash alike exactly when
 * their strings are equal, so they work as map keys or set members by content.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class ContestChatTypeString {
    private final String value;

    public ContestChatTypeString(String value) {
        // A null argument throws here, so value() and hashCode() can call into the string without
        // a null check.
        Intrinsics.checkNotNullParameter(value, "value");
        this.value = value;
    }

    public final String value() {
        return this.value;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ContestChatTypeString)) return false;

        ContestChatTypeString that = (ContestChatTypeString) other;
        // Compares by string content rather than by identity, so separately built instances
        // holding the same text are equal.
        if (!Intrinsics.areEqual(this.value, that.value)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public String toString() {
        return "__Contest_Chat_Type_String__(value=" + this.value + ")";
    }
}
