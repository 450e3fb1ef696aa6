package o;

/**
 * Ignores the accepted object and always passes the stored boolRes to the handler.
 */
public final class BoolResConsumer implements ObjectConsumer {
    public final BoolRes boolRes;

    public BoolResConsumer(BoolRes boolRes) {
        this.boolRes = boolRes;
    }

    @Override // o.ObjectConsumer
    public final void accept(Object obj) {
        BoolResHandler.handle(this.boolRes);
    }
}
