/*
 * Wraps one non-null String as a value type: equality, hash and toString all come from that
 * string.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class FailureCause {
    private final String value;

    public final String getValue() {
        return value;
    }

    public FailureCause(String value) {
        // A null value throws here, so hashCode and equals can rely on value being non-null.
        Intrinsics.checkNotNullParameter(value, "value");
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FailureCause)) {
            return false;
        }
        FailureCause failureCause = (FailureCause) other;
        if (!Intrinsics.areEqual(value, failureCause.value)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

    @Override
    public String toString() {
        return "_Failure_Cause_String_(value=" + value + ')';
    }
}
