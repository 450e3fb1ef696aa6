/*
 * Wraps a StateValue built once from a StateBuilder. clone builds a new holder through
 * StateBuilder.from, and equals and hashCode defer to the wrapped value, so holders compare by
 * content.
 */
package common;

public class StateValueHolder implements CopyableState {
    final StateValue delegate;

    public StateValueHolder(StateBuilder builder) {
        this.delegate = builder.build();
    }

    @Override
    public Object clone() {
        return new StateValueHolder(StateBuilder.from(this.delegate));
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof StateValueHolder)) {
            return false;
        }
        return this.delegate.equals(((StateValueHolder) obj).delegate);
    }

    @Override
    public int hashCode() {
        return this.delegate.hashCode();
    }
}
