/*
 * Declares a store whose status checks, clearing and refresh complete as futures, while its target
 * and size return directly.
 */
package o;

import java.util.concurrent.CompletableFuture;

public interface AsyncStore {
    CompletableFuture<Boolean> isLoaded();

    CompletableFuture<Boolean> isReady();

    CompletableFuture<Void> clear();

    CompletableFuture<Boolean> isEmpty();

    CompletableFuture<Boolean> refresh();

    StoreTarget getTarget();

    int size();
}
