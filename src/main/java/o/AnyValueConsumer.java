package o;

/**
 * Rx hook that takes any emitted value (o.ResponseConsumer, o.setNestedScrollAccepted).
 */
public interface AnyValueConsumer extends io.reactivex.functions.Consumer<Object> {
    @Override
    void accept(Object value);
}
