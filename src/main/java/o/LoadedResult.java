package o;

/** The loaded result of ResultLoader.load. */
public interface LoadedResult<T> {
}
