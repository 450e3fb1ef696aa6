package o;

/** Converts between a value and its stored form (ResultLoader converts the loaded bytes with it). */
public interface and<T, R> {
}
