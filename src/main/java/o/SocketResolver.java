/*
 * A contract for resolving socket addresses of one type asynchronously, with a close that declares
 * no checked exception.
 */
package o;

import java.io.Closeable;
import java.net.SocketAddress;

public interface SocketResolver<T extends SocketAddress> extends Closeable {
    @Override
    void close();

    boolean isResolved(SocketAddress address);

    boolean isSupported(SocketAddress address);

    ResolveFuture<T> resolve(SocketAddress address);
}
