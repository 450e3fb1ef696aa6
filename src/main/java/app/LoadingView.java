package app;

/**
 * A view that can show it is loading (LoadableView extends it); it adds no members.
 */
public interface LoadingView {
}
