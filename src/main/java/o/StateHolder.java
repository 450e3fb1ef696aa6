package o;

/**
 * Holds a state of type S (ViewStateHolder extends it); it adds no members.
 */
public interface StateHolder<S> {
}
