package o;

/**
 * An observer whose tryOnNext reports whether it accepted the value.
 */
public interface ConditionalObserver<T> extends ItemObserver<T> {
  boolean tryOnNext(T value);
}
