package o;

/**
 * The state of a view, handed out by a ViewStateHolder.
 */
public class ViewState {
}
