/*
 * from wraps an existing value in a builder whose build always returns that same instance.
 */
package common;

/**
 * Builds a StateValue. from(value) gives a builder of that same value: values are immutable, so a
 * copy may share it.
 */
public interface StateBuilder {
    StateValue build();

    static StateBuilder from(StateValue value) {
        return () -> value;
    }
}
