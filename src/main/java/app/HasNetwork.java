/*
 * Immutable boolean wrapper whose equality, hash and string form follow only its flag, which
 * getHasNetwork and getValue both return.
 */
package app;

public final class HasNetwork {
    private final boolean hasNetwork;

    public HasNetwork(boolean hasNetwork) {
        super();


        this.hasNetwork = hasNetwork;
    }

    public final boolean getHasNetwork() {
        return hasNetwork;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof HasNetwork)) return false;

        HasNetwork rhs = (HasNetwork) other;
        if (this.hasNetwork != rhs.hasNetwork) return false;


        return true;
    }

    @Override
    public int hashCode() {
        int h1 = hasNetwork ? 1 : 0;

        // Gives 1 for true and 0 for false, so equal instances hash alike.
        return h1 != 0 ? 1 : h1;
    }

    @Override
    public String toString() {
        // For true this gives _Has_network_Boolean(value=true).
        return "_Has_network_Boolean(value=" + this.hasNetwork + ')';
    }

    /** The value, under the name the events read it by. */
    public final boolean getValue() {
        return getHasNetwork();
    }
}
