package app;

/**
 * The state of a load a SimpleViewHolder may start.
 */
public class LoadState {
}
