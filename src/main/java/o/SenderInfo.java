/*
 * Wraps a sender id and compares by it: Kotlin's Intrinsics.areEqual treats two null ids as equal,
 * and hashCode gives 0 for a null id, so equal instances hash alike.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

/** The sender of a message, as analytics events name it (its id). */
public final class SenderInfo {
    private final Object id;

    public SenderInfo(Object id) {
        this.id = id;
    }

    public final Object getId() {
        return this.id;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof SenderInfo && Intrinsics.areEqual(this.id, ((SenderInfo) other).id));
    }

    @Override
    public int hashCode() {
        return this.id == null ? 0 : this.id.hashCode();
    }
}
