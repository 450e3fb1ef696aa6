package app;

/**
 * A toolbar made by a ToolbarController, wrapping its view of type T.
 */
public interface ToolbarInstance<T> {
}
