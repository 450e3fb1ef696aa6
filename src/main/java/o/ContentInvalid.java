package o;

/**
 * Tells a Focusable that its content is no longer valid (provided by injection).
 */
public interface ContentInvalid {
}
