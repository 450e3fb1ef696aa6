package callback;

/**
 * Listener kept by the custom-CSS state (o.CustomCssState) and handed back by getListener().
 */
public interface Listener {
}
