package app;

/**
 * Called back with the state of a load (SimpleViewHolder.shouldLoad takes one).
 */
public interface LoadCallback<T> {
}
