package o;

/**
 * The context a ContextHandler is called with when it is added, removed or sees an exception.
 */
public interface HandlerContext {
}
