/*
 * Reactive consumer that, whatever value it receives, clears the registry entry stored under its
 * key.
 */
package o;

public final class RequestClearConsumer implements io.reactivex.functions.Consumer<Object> {
    public final String key;

    public RequestClearConsumer(String key) {
        this.key = key;
    }

    @Override
    public final void accept(Object it) {
        RequestRegistry.clear(key);
    }


}
