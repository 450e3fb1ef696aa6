package app;

/**
 * Told of the outcome of an analytics HTTP request; the bridge only passes it along.
 */
public interface RequestCallback {
}
