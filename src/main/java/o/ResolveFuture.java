package o;

/**
 * The pending result of resolving a socket address (returned by SocketResolver.resolve).
 */
public interface ResolveFuture<T> {
}
