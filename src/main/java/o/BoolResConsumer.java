/*
 * Rx consumer that ignores each emitted value and calls BoolResHandler.handle with its stored
 * BoolRes on every emission.
 */
package o;

import io.reactivex.functions.Consumer;

public final class BoolResConsumer implements Consumer<Object> {
    public final BoolRes boolRes;

    public BoolResConsumer(BoolRes boolRes) {
        this.boolRes = boolRes;
    }

    @Override
    public final void accept(Object obj) {
        BoolResHandler.handle(this.boolRes);
    }
}
