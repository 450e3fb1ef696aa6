/*
 * Wraps a non-null string as a typed identifier with equality, hashing and a text form based on
 * that string. getType returns the same string as getValue.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class ReactionId  {
    private final String value;

    public ReactionId(String value) {
        // Null is rejected here, so hashCode can call value.hashCode directly.
        Intrinsics.checkNotNullParameter(value, "value");
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ReactionId)) {
            return false;
        } else {
            ReactionId reactionId = (ReactionId) other;
            // Two ids are equal when the other object is a ReactionId holding an equal string.
            return Intrinsics.areEqual(this.value, reactionId.value);
        }
    }

    @Override
    public int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public String toString() {
        return "_Reaction_Id_String_(value=" + this.value + ')';
    }

    /** The value, under the name the events read it by. */
    public final String getType() {
        return getValue();
    }
}
