package app;

/**
 * A view that can show progress (LoadableView extends it); it adds no members.
 */
public interface ProgressView {
}
