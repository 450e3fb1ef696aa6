/*
 * Marker type that merges the loading and progress view contracts into one type and adds no
 * members.
 */
package app;

public interface LoadableView extends LoadingView,
        ProgressView {
}
