/*
 * Holds one payload of type T, set at construction and never replaced; getData returns that same
 * reference.
 */
package app;

/**
 * A result that carries the data it was made with (SplashImageResult carries the splash image file).
 */
public class DataResult<T> {
    private final T data;

    public DataResult(T data) {
        this.data = data;
    }

    public T getData() {
        return data;
    }
}
