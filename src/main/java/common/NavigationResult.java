/*
 * A wrapper for a nullable value in which every empty result is the one shared EMPTY instance.
 * Because of turns null into that instance, isPresent is just a null check.
 */
package common;

import java.util.function.Function;

/**
 * The outcome of resolving where to navigate: a target, or none (empty). map transforms a present
 * target and leaves an empty result empty.
 */
public final class NavigationResult<T> {
    private static final NavigationResult<?> EMPTY = new NavigationResult<>(null);
    private final T value;

    private NavigationResult(T value) {
        this.value = value;
    }

    public static <T> NavigationResult<T> of(T value) {
        return value == null ? empty() : new NavigationResult<>(value);
    }

    @SuppressWarnings("unchecked")
    public static <T> NavigationResult<T> empty() {
        return (NavigationResult<T>) EMPTY;
    }

    public <R> NavigationResult<R> map(Function<? super T, ? extends R> mapper) {
        // A mapper that returns null also gives an empty result, since of is used.
        return value == null ? empty() : of(mapper.apply(value));
    }

    /** This result, or one holding other when this one is empty. */
    public NavigationResult<T> orElse(T other) {
        // Returns this same instance when it is present; when this is empty and other is null, the
        // result stays empty.
        return value != null ? this : of(other);
    }

    public boolean isPresent() {
        return value != null;
    }

    public T get() {
        return value;
    }
}
