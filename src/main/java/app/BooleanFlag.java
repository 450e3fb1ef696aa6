/*
 * Immutable wrapper around one boolean whose equality, hash and text form all derive from that
 * value alone.
 */
package app;

public final class BooleanFlag {

    private final boolean value;

    public BooleanFlag(boolean value) {
        this.value = value;
    }

    public final boolean getValue() {
        return this.value;
    }

    @Override
    public boolean equals(Object that) {
        return this == that || (that instanceof BooleanFlag && this.value == ((BooleanFlag) that).value);
    }

    @Override
    public int hashCode() {
        // True hashes to 1 and false to 0, so equal flags always share a hash.
        return this.value ? 1 : 0;
    }

    @Override
    public String toString() {
        return (new StringBuilder()).append("_Is_Group_Boolean_(value=").append(this.value).append(")").toString();
    }
}
